/*
 * Download callbacks: a start notice with response metadata, progress reports, and an event
 * carrying bytes or error text.
 */
package app.webview.core;

public interface DownloadListener2 {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    void onProgress(String url, long length, int position);

    void onDownloadEvent(String url, String userAgent, byte[] data, String errInfo, String mimeType, String contentDisposition, long takeTime, String startOffset, String endOffset);
}
