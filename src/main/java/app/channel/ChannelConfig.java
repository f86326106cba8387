package app.channel;

/**
 * Settings of this build's channel. The API host is a setting: the system property "app.baseUrl"
 * (read again by applyChannelSettings at every app start), else the stand-in server on this
 * machine. The web pages are served by the same host. Uploaded files are linked under fileUrl: the
 * system property "app.fileUrl", else the API host's files/.
 */
public class ChannelConfig {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18090/";

    public static String baseUrl = System.getProperty("app.baseUrl", DEFAULT_BASE_URL);
    public static String serverUrl = baseUrl;
    public static String protocolPath = "api/html/protocol";
    public static String closePageUrl = baseUrl + "api/html/close";
    public static String fileUrl = System.getProperty("app.fileUrl", baseUrl + "files/");

    public static String wxAppId = "";
    // Bugly app id
    public static String adSlotId = "";

    // Encoded values whose plain text is not part of the source; left empty.
    public static String appKey = "";
    public static String payloadText = "";

    // true: one backup host after baseUrl (ConfigLoader)
    public static boolean configured = true;
    // shows the agreement check box and the share buttons
    public static boolean enabled = true;

    public static void applyChannelSettings() {
        baseUrl = System.getProperty("app.baseUrl", DEFAULT_BASE_URL);
        serverUrl = baseUrl;
        closePageUrl = baseUrl + "api/html/close";
        fileUrl = System.getProperty("app.fileUrl", baseUrl + "files/");
    }
}
