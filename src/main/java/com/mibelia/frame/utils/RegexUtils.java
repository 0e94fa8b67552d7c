package com.mibelia.frame.utils;

import java.util.regex.Pattern;

/** Regular-expression checks. */
public class RegexUtils {

    /** Whether the whole input matches the regex; an empty or null input never does. */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
