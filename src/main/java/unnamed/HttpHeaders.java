/*
 * Helpers for HTTP responses and header text. They read Content-Length as a number, decide from
 * the request method and status code whether a response carries a body, pass parsed header entries
 * on to a receiver, and scan or clamp pieces of a header string.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class HttpHeaders {
    static {
        // The compiled pattern is not kept.
        Pattern.compile(" +([^ \"=]*)=(:?\"([^\"]*)\"|([^ \"=]*)) *(:?,|$)");
    }

    public static long getBodyLength(com.bytedance.sdk.a.b.b response) {
        return getContentLength(response.f());
    }

    public static long getContentLength(com.bytedance.sdk.a.b.v headers) {
        // Yields -1 when the header is absent or is not a valid long, and hasBody treats -1 as no
        // declared length.
        return parseLong(headers.a("Content-Length"));
    }

    public static boolean hasBody(com.bytedance.sdk.a.b.b response) {
        // A response to a HEAD request is reported as having no body, whatever its headers say.
        if (response.a().b().equals("HEAD")) {
            return false;
        }
        int c = response.c();
        // For 1xx, 204 and 304 a body counts only if a length or chunked encoding is declared. A
        // 204 with neither gives false, while a 200 gives true.
        if ((c >= 100 && c < 200) || c == 204 || c == 304) {
            return getBodyLength(response) != -1 || "chunked".equalsIgnoreCase(response.a("Transfer-Encoding"));
        }
        return true;
    }

    private static long parseLong(String str) {
        if (str == null) {
            return -1L;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return -1L;
        }
    }

    public static void receiveHeaders(com.bytedance.sdk.a.b.p receiver, com.bytedance.sdk.a.b.s target, com.bytedance.sdk.a.b.v headers) {
        if (receiver == com.bytedance.sdk.a.b.p.a) {
            return;
        }
        // Nothing is passed on when this list comes back empty.
        List<com.bytedance.sdk.a.b.o> list = com.bytedance.sdk.a.b.o.a(target, headers);
        if (list.isEmpty()) {
            return;
        }
        receiver.a(target, list);
    }

    public static int parseClampedInt(String str, int i) {
        try {
            // A null or non-numeric string throws NumberFormatException and returns the fallback
            // i. Otherwise the value is clamped: "-5" gives 0 and "3000000000" gives
            // Integer.MAX_VALUE.
            long parseLong = Long.parseLong(str);
            if (parseLong > 2147483647L) {
                return Integer.MAX_VALUE;
            }
            return parseLong < 0 ? 0 : (int) parseLong;
        } catch (NumberFormatException unused) {
            return i;
        }
    }

    public static int skipUntil(String str, int i, String endOfLine) {
        // Returns the first index whose character appears in endOfLine, or str.length() if none
        // does. A starting i already past the end is returned unchanged.
        while (i < str.length() && endOfLine.indexOf(str.charAt(i)) == -1) {
            i++;
        }
        return i;
    }

    public static int skipWhitespace(String input, int pos) {
        while (pos < input.length()) {
            char delimiter = input.charAt(pos);
            // Only space and tab are skipped; any other character, including a newline, stops the
            // scan.
            if (delimiter != ' ' && delimiter != '\t') {
                break;
            }
            pos++;
        }
        return pos;
    }
}
