/*
 * Mutable holder for an intercepted resource response: MIME type, encoding, body stream, status
 * code, reason phrase and headers. The full constructor first runs the three-argument one, then
 * sets status and headers. The no-argument constructor leaves the references null and the status 0
 * until the setters fill them in.
 */
package app.webview.core;

import java.io.InputStream;
import java.util.Map;

public class ResourceResponse {
    private InputStream data;
    private String encoding;
    private String mimeType;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;
    private int statusCode;

    public ResourceResponse() {
    }

    /**
     * Delegates to the three-argument constructor, then sets status and reason as a pair and
     * stores the headers map as passed.
     */
    public ResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
        this(mimeType, encoding, data);
        setStatusAndReason(statusCode, reasonPhrase);
        setResponseHeaders(headers);
    }

    public ResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        setData(data);
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Status and reason are only set together; neither has a setter of its own.
     */
    public void setStatusAndReason(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    public InputStream getData() {
        return this.data;
    }

    /**
     * Returns the MIME type; the getter is named getMimeTypeValue while the setter is setMimeType.
     */
    public String getMimeTypeValue() {
        return this.mimeType;
    }

    /**
     * Keeps the given map reference itself, so later changes to that map show through
     * getResponseHeaders.
     */
    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public String getEncoding() {
        return this.encoding;
    }

    /**
     * Keeps the stream as given; nothing in this class reads or closes it.
     */
    public void setData(InputStream data) {
        this.data = data;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
