/*
 * Named int constants for numeric result codes from 1301 to 1312, each holding its own number;
 * 1303 has no constant here.
 */
package app.channel;

public class ResultCode {
    public static final int code1306 = 1306;
    public static final int code1301 = 1301;
    public static final int code1304 = 1304;
    public static final int code1311 = 1311;
    public static final int code1310 = 1310;
    public static final int code1312 = 1312;
    public static final int code1302 = 1302;
    public static final int code1308 = 1308;
    public static final int code1309 = 1309;
    public static final int code1305 = 1305;
    public static final int code1307 = 1307;
}
