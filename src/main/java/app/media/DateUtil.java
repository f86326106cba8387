/*
 * Converts stored message time texts to display texts. Each formatter is created per call, and an
 * unreadable stored text falls back to itself or to false.
 */
package app.media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats message times: stored as "yyyy-MM-dd HH:mm:ss", shown in a pattern of the caller's.
 */
public class DateUtil {
    private static final String STORED = "yyyy-MM-dd HH:mm:ss";

    public static String formatTime(long millis) {
        return new SimpleDateFormat(STORED, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(String stored, String pattern) {
        Date date = parse(stored);
        // For example, a stored time of 14:03:09 with "HH:mm" gives "14:03". Null or unreadable
        // input is returned unchanged.
        return date == null ? stored : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static boolean isSameDay(String first, String second) {
        Date a = parse(first);
        Date b = parse(second);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Compares calendar days in the default time zone, so times on either side of midnight
        // count as different days. If either text is unreadable the result is false.
        return a != null && b != null && day.format(a).equals(day.format(b));
    }

    private static Date parse(String stored) {
        try {
            return stored == null ? null : new SimpleDateFormat(STORED, Locale.getDefault()).parse(stored);
        } catch (ParseException e) {
            return null;
        }
    }
}
