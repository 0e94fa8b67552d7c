package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

/**
 * The default weekday label: the short name in the device language (e.g. "周一", "Mon").
 */
public class DefaultDayOfWeekFormatter implements DayOfWeekFormatter {

    @Override
    public CharSequence format(DayOfWeek dayOfWeek) {
        // Reads the default locale on each call, so a language change shows at once.
        return dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
