package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mibelia.frame.utils.SPUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/** Money as the screens show it. */
public class MoneyFormatter {

    /** Two decimals with thousand separators, e.g. 1234.5 gives "1,234.50". */
    public static String formatMoneyWithTS(double amount) {
        // Rounds half-even, and separators follow the default locale, so a German locale gives
        // "1.234,50".
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** The same for a number given as text, keeping a leading sign; text that is no number stays. */
    public static String formatMoneyWithTS(String amount) {
        if (amount == null || amount.isEmpty()) {
            return "0.00";
        }
        // The sign is cut off because the number is formatted from its absolute value; "-1234.5"
        // gives "-" + "1,234.50".
        String sign = amount.startsWith("+") || amount.startsWith("-") ? amount.substring(0, 1) : "";
        try {
            return sign + formatMoneyWithTS(Math.abs(Double.parseDouble(amount)));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** The amount with the sign of its type: 1 income "+", 2 expense "-", e.g. (12.5, 2) gives "-12.50". */
    public static String formatMoneyWithSymbol(double amount, int type) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 (stored just below it)
        // gives "2.67". Types other than 1 and 2 get no sign.
        String value = new BigDecimal(Math.abs(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (type == 1) {
            return "+" + value;
        }
        if (type == 2) {
            return "-" + value;
        }
        return value;
    }

    /** Turns a drop-down arrow over in 200 ms: up when it points down now (isUp false), else back down. */
    public static void rotateArrow(View arrow, boolean isUp) {
        // The rotation is absolute, so calling again with the same flag leaves the arrow where it
        // is.
        arrow.animate().rotation(isUp ? 0f : 180f).setDuration(200).start();
    }

    /** Rounded half up to two decimals, to compute with, e.g. 0.1 + 0.2 gives 0.3. */
    public static double keepDecimalPlaces(double amount) {
        // Going through the decimal text rounds what is printed: 0.30000000000000004 becomes 0.30,
        // and 2.675 becomes 2.68.
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A month as the current skin shows it: "yyyy-MM" (UI01) or "yyyy/MM" (UI02). */
    public static String formatDateByUiType(int year, int month) {
        String separator = TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02") ? "/" : "-";
        // The month is padded to two digits, so month 3 prints as "03".
        return String.format(Locale.getDefault(), "%d%s%02d", year, separator, month);
    }

    /** A number without a needless ".0": 10.0 gives "10", 2.5 gives "2.5". */
    public static String convertDoubleToString(double value) {
        // Infinity is excluded because rint leaves it unchanged.
        if (!Double.isInfinite(value) && value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The height of the system status bar in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimension.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
