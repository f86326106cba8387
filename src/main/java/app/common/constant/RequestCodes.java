/*
 * Five consecutive request codes, 1300 through 1304: text, image, voice, system, video.
 */
package app.common.constant;

public class RequestCodes {

    public static final int REQUEST_TEXT = 1300;
    public static final int REQUEST_IMAGE = 1301;
    public static final int REQUEST_VOICE = 1302;
    public static final int REQUEST_SYSTEM = 1303;
    public static final int REQUEST_VIDEO = 1304;

}
