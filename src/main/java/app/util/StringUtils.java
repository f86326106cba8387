package app.util;

import java.util.UUID;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for null, empty or only white space. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** True when every character is a digit; false for null or empty. */
    public static boolean isNumeric(String s) {
        if (isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Version name of a version code, one digit a part: 223 gives "2.2.3". */
    public static String formatVersion(int versionCode) {
        String digits = String.valueOf(versionCode);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A file name from the current time, e.g. "1715000000000_42". */
    public static String generateName() {
        return System.currentTimeMillis() + "_" + (int) (Math.random() * 100);
    }
}
