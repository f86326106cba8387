package app.webview.core;

public class WebViewFactory {
    /**
     * Returns null for every request unless a subclass overrides this method.
     */
    public ResourceResponse getResponse(ResourceRequest request){
        return null;
    }
}
