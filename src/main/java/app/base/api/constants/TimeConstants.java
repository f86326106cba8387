package app.base.api.constants;

public class TimeConstants {
    /** Milliseconds in one second. */
    public static final long UNIT_MILLIS = 1000L;
}
