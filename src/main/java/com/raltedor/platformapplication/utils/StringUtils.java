package com.raltedor.platformapplication.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns the first run of exactly the given number of digits in the message, e.g. "Your code is
     * 123456" with 6 gives "123456"; an empty string when there is none.
     */
    public static String extractOtpCode(String message, int length) {
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + length + "}(?!\\d)").matcher(message);
        return matcher.find() ? matcher.group() : "";
    }
}
