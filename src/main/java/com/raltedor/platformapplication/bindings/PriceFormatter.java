package com.raltedor.platformapplication.bindings;

import android.content.Context;

import com.raltedor.bookhive.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static formatting of prices, slot dates and times, and the verification code of an SMS.
 */
public final class PriceFormatter {
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private PriceFormatter() {
    }

    /**
     * The amount with exactly decimals digits after the point, e.g. 12.5 and 2 give "12.50". A null
     * amount counts as 0.
     */
    public static String formatPrice(Double amount, int decimals) {
        return round(amount, decimals).toPlainString();
    }

    /**
     * Like formatPrice without trailing zeros, e.g. 12.50 gives "12.5" and 12.00 gives "12".
     */
    public static String formatPriceFashion(Double amount, int decimals) {
        return round(amount, decimals).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal round(Double amount, int decimals) {
        return BigDecimal.valueOf(amount == null ? 0.0 : amount).setScale(decimals, RoundingMode.HALF_UP);
    }

    /**
     * The first run of exactly length digits in message, or "" when there is none.
     */
    public static String extractCode(String message, int length) {
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + length + "}(?!\\d)").matcher(message);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * The message shown when a checkout response cannot be read.
     */
    public static String getErrorMessage(Context context) {
        return ResourceUtils.getString(context, R.string.generic_error_try_again);
    }

    /**
     * Short day name of a "yyyy-MM-dd" date in the current locale, e.g. "Thu"; the input itself when
     * it cannot be read.
     */
    public static String getDayName(String slotDate) {
        return reformat(slotDate, "yyyy-MM-dd", "EEE", Locale.getDefault());
    }

    /**
     * Short month name of a "yyyy-MM-dd" date, e.g. "May".
     */
    public static String getMonthName(String slotDate) {
        return reformat(slotDate, "yyyy-MM-dd", "MMM", Locale.getDefault());
    }

    /**
     * The time of a "yyyy-MM-dd HH:mm:ss" or "HH:mm" value on a 12-hour clock, e.g. "05:00 PM".
     */
    public static String formatTime(String time) {
        String clock = time.contains(" ") ? time.substring(time.indexOf(' ') + 1) : time;
        return reformat(clock, "HH:mm", "hh:mm a", Locale.US);
    }

    /**
     * An ISO-8601 date-time such as "2024-05-02T10:15:00Z" in the app's "yyyy-MM-dd HH:mm:ss" form;
     * other values come back unchanged.
     */
    public static String formatDate(String isoDate) {
        if (isoDate == null) {
            return null;
        }
        return reformat(isoDate.replace('T', ' '), SERVER_DATE_TIME, SERVER_DATE_TIME, Locale.US);
    }

    private static String reformat(String value, String from, String to, Locale outLocale) {
        try {
            Date date = new SimpleDateFormat(from, Locale.US).parse(value);
            return new SimpleDateFormat(to, outLocale).format(date);
        } catch (ParseException e) {
            return value;
        }
    }
}
