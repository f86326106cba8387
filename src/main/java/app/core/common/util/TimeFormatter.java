package app.core.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Time texts. Stored times (now, isExpired, toTimestamp, format(String,String)) use
 * "yyyy-MM-dd HH:mm:ss"; numeric times are milliseconds.
 */
public class TimeFormatter {

    private static final String STORE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final AtomicLong lastId = new AtomicLong();

    /** Current time as a stored time text. */
    public static String now() {
        return new SimpleDateFormat(STORE_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** Milliseconds of a stored time text, or 0 when it cannot be read. */
    public static long toTimestamp(Object time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(STORE_PATTERN, Locale.getDefault()).parse(time.toString()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** True when expireTime is before now; an unreadable time never expires. */
    public static boolean isExpired(String now, String expireTime) {
        long end = toTimestamp(expireTime);
        return end != 0 && end < toTimestamp(now);
    }

    /** A stored time text in another pattern; an unreadable text is returned as given. */
    public static String format(String time, String pattern) {
        long ms = toTimestamp(time);
        if (ms == 0) {
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    /** Date and time of a moment, e.g. "2024-05-01 14:03". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** Clock time of a moment, e.g. "14:03:09". */
    public static String formatClock(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** A count of seconds as minutes and seconds, e.g. 75 gives "01:15". */
    public static String formatSeconds(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A new id from the current time, larger than every earlier one. */
    public static long generateId() {
        long now = System.currentTimeMillis();
        return lastId.updateAndGet(last -> Math.max(last + 1, now));
    }

    // The value is hidden: it is returned unchanged, no decoding is done.
    public static String decodeSecret(String value, int count) {
        return value;
    }
}
