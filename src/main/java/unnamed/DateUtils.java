package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the screens and the server write them. */
public class DateUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) comes first.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatDate(Date date, String pattern) {
        // A null date gives "" rather than an exception. A new formatter per call, since
        // SimpleDateFormat must not be shared across threads.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The date the text gives in the pattern, or null when it gives none. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // Text left over after a match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The weekday as "周一" .. "周日". */
    public static String getWeekDate(Calendar calendar) {
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A month as one number, year * 12 + month, so that the next month is one more. */
    public static int getYearMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // MONTH is 0-based, so January gives year*12 and December gives year*12+11.
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    /** Sets the time of day to 00:00:00.000. */
    public static void setDayZeroTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
