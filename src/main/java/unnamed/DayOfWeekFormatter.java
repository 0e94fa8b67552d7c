/*
 * Turns a day of the week into display text, with a shared default instance.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;

public interface DayOfWeekFormatter {

    CharSequence format(DayOfWeek dayOfWeek);

    DayOfWeekFormatter DEFAULT_FORMATTER = new DefaultDayOfWeekFormatter();
}
