package lib.core.im.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The time line shown above a chat message: only when it is more than five minutes after the
 * message before it (times in ms); "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm".
 */
public class MessageTimeFormatter {
    private static final long GAP = 5 * 60 * 1000L;

    /** null when no time line is needed. */
    public static String formatTime(long time, long previousTime) {
        if (previousTime != 0 && Math.abs(time - previousTime) <= GAP) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
