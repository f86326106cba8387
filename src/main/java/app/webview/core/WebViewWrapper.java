/*
 * Defines what an embedding layer calls on a web view: loading URLs, data and posts, moving
 * through history, scrolling and zooming, running and exposing JavaScript, saving and restoring
 * state, and pausing or destroying it. Objects registered through the setters, such as the client
 * bridges and the download, find and picture listeners, receive callbacks. HitTestResult carries a
 * type code, point, extra string and tag; ProviderHolder shares one implementation across threads.
 */
package app.webview.core;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import app.webview.client.WebViewProviderHost;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

public interface WebViewWrapper {
    /**
     * Public fields and getters expose the same values; size is a long, so lengths past 2 GB fit.
     */
    class DownloadInfo{
       public String url;
        public long size;
        public boolean enabled;

        public long getSize() {
            return size;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getUrl() {
            return url;
        }
    }
    /**
     * Implementers must supply both onNewPicture overloads; callers pick one by passing or
     * omitting the boolean.
     */
    @Deprecated
    interface PictureListener {
        @Deprecated
        void onNewPicture(WebViewWrapper view, Picture picture, boolean flag);

        void onNewPicture(WebViewWrapper view, Picture picture);
    }
    interface FindListener {

        void onFindResultReceived(int activeMatch,int matchCount ,boolean done);

    }
    /**
     * Mutable result filled through setters; a new instance has type TYPE_UNKNOWN, flag false, and
     * null tag, extra and hit point.
     */
    public   class HitTestResult {
        @Deprecated
        public static final int TYPE_1 = 1;
        @Deprecated
        public static final int TYPE_6 = 6;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;
        public static final int TYPE_9 = 9;
        /**
         * Equals the initial value of type, so a result whose type was never set reports unknown.
         */
        public static final int TYPE_UNKNOWN = 0;

        public static final int TYPE_10 = 10;
        private    Object tag;
        private  boolean flag=false;
        /**
         * Stays null until setHitTestBitmap is called, and getHitPoint needs it non-null.
         */
        private Point hitPoint;
        private String extra;
        private int type =0;

        /**
         * Keeps the caller's Point reference as given; the copy is made on read in getHitPoint.
         */
        public void setHitTestBitmap(Point hitPoint) {
            this.hitPoint = hitPoint;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * These nested classes are inner, not static, so each instance needs an enclosing result
         * and is created as result.new AnchorInfo().
         */
        public class AnchorInfo{
            public String url;
            public boolean title;
        }
        public class ContactInfo{

            public String phone;
            public String name;
        }
        public class ImageInfo {

            public String url;
            public long size;
            public String alt;
            public Bitmap bitmap;

            public Bitmap getBitmap() {
                return HitTestResult.this.getBitmap();
            }
        }
        public class ImageRef{
            public long id;
            public String url;

            public int height;
            public int width;

            public Bitmap bitmap;

            public Bitmap getBitmap() {
                return HitTestResult.this.getBitmap();
            }
        }
        /**
         * Returns null here; ImageInfo and ImageRef forward to this method, so a subclass
         * overriding it changes what they return too.
         */
        public Bitmap getBitmap() {
            return null;
        }

        public String getExtra() {
            return extra;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        /**
         * Copies hitPoint into a new Point, so callers can change the copy without altering this
         * result; the copy constructor reads the source fields, so calling this before
         * setHitTestBitmap throws NullPointerException.
         */
        public Point getHitPoint() {
            return new Point(hitPoint);
        }

        public boolean isFlag() {
            return flag;
        }
    }

    void setName(String name);

    void postUrl(String url, String data, String mimeType, String encoding);

    void postSimple(String url, String data, String mimeType);

    String getUrl();

    String getOriginalUrl();

    void scrollTo(int x, int y);

    WebViewWrapper.HitTestResult getHitTestResult();

    WebViewProviderHost getProviderHost();

    void loadUrl(String url);

    void loadUrlWithHeaders(String url, Map<String, String> extraHeaders);

    @Deprecated
    void loadDataWithBaseUrl(String baseUrl, String data, String mimeType);

    void loadDataBytes(String url, byte[] data);

    void evaluateJavascript(String script,boolean b, ValueCallback<String> resultCallback);

    String getTitle();

    void clearViewState();

    @Deprecated
    float getZoomScale();

    View getView();

    void setScrollbarVisible(boolean enable);
    @Deprecated
    boolean savePicture(Bundle state, File dest);
    @Deprecated
    View getEmbeddedView();

    Picture capturePicture();

    void reload();

    SslCertificate getCertificate();

    int getContentHeight();

    void stopLoading();

    void setWebViewClient(WebViewClientBridge webViewClient);

    Object getJavaScriptObject(String className);

    void setScrollEnabled(boolean enable);

    @Deprecated
    boolean isSafeUrl(String url, boolean allow);

    @Deprecated
    void clearSslPreferences();

    void clearFindMatches();

    boolean zoomOut();

    boolean zoomIn();

    int getProgress();

    void clearFocusState();


    void clearViewOverlay();

    void setDownloadListener(DownloadListener2 downloadListener);

    Bitmap getFavicon();

    void destroy();

    String[] getHttpAuthCredentials(String host, String realm);

    boolean canGoBack();

    void setFindListener(FindListener findListener);

    void goBack();
    @Deprecated
    boolean saveWebArchive(Bundle state, File dest);

    void requestFocusMessage(Message message);

    void requestImageRef(Message msg);

    void requestHitImage(Message message);

    void setPictureListener(WebViewWrapper.PictureListener pictureListener);

    void goForward();

    boolean setTextZoom(int textZoom);

    boolean hasFocus();

    void addJavascriptInterface(Object object, String name);

    void setWebChromeClient(WebChromeClientBridge webChromeClient);

    void resumeTimers();

    boolean isLoading();

    void setUserAgentString(String userAgentString);

    void pauseTimers();

    boolean scrollPage(boolean down, int amount);

    void setOverScrollMode(int overScrollMode);
    @Deprecated
    boolean hasPasswordField();

    boolean hasContent();

    void setInitialScale(boolean mode);

    void onPause();

    void onResume();

    void setNetworkAvailable(boolean networkAvailable);

    void refresh();

    void clearAllCaches();

    void setNestedFocus(boolean hasNestedFocus);

    int getScrollX();

    void dump(BufferedWriter writer, int indent);

    void setAnimationSpeed(int ms);

    void removeJavascriptInterface(String name);

    void download(String url, String userAgent, String contentDisposition, String mimetype, String referer);

    void clearHistory();

    WebSettings2 getSettings();

    boolean isRendering();

    void setVerticalScrollbarPosition(int position);

    int getContentWidth();

    boolean scrollToEdge(boolean down, int amount);
    @Deprecated
    void setDrawingCacheEnabled(boolean enable);

    @Deprecated
    boolean canGoForward();

    HistoryList copyBackForwardList();

    void setFocusableInTouch(boolean focusableInTouchMode);

    void setCertificate(SslCertificate cert);

    @Deprecated
    int getContentLength(String url);

    /**
     * saveState and restoreState both take a Bundle and return a HistoryList, the same type
     * copyBackForwardList returns.
     */
    HistoryList saveState(Bundle state);

    HistoryList restoreState(Bundle state);

    View findViewByTag(String majorKey, int minorKey);

    /**
     * Interface fields are implicitly static and final, so these are shared int constants: 0, 1
     * and 2.
     */
    public static final int STATE_NONE =0;

    public static final int STATE_READY = 1;

    public static final int STATE_BUSY = 2;


     /**
      * Both accessors lock the holder, so a provider set on one thread is seen by a later get on
      * another and the two calls never interleave; a get before any set returns null.
      */
     class ProviderHolder {
        private WebViewWrapper provider;
        public synchronized WebViewWrapper getProvider() {
            return provider;
        }
        public synchronized void setProvider(WebViewWrapper prov) {
            provider = prov;
        }
    }
}
