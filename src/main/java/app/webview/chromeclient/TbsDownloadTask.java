package app.webview.chromeclient;

/**
 * One download of the engine's core, as reported to a {@link TbsDownloadListener}.
 */
public class TbsDownloadTask {
    private final String url;

    public TbsDownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
