package unnamed;

import org.threeten.bp.DayOfWeek;

/**
 * Weekday labels from an array of seven, starting with Sunday (e.g. 日, 一, ... 六).
 */
public class WeekDayArrayFormatter implements DayOfWeekFormatter {

    private final CharSequence[] weekDayLabels;

    public WeekDayArrayFormatter(CharSequence[] weekDayLabels) {
        if (weekDayLabels == null || weekDayLabels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        // The caller's array is kept as is, so later changes to it show up in format.
        this.weekDayLabels = weekDayLabels;
    }

    @Override
    public CharSequence format(DayOfWeek dayOfWeek) {
        // DayOfWeek runs Monday 1 .. Sunday 7, so Sunday lands on index 0.
        return weekDayLabels[dayOfWeek.getValue() % 7];
    }
}
