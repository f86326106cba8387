/*
 * Connects Android's service worker machinery to the app's own request, response and settings
 * types. installInterceptor registers a ServiceWorkerClient on the process-wide controller; its
 * callback copies each WebResourceRequest into a RequestTypes.Request, asks the given
 * WebViewFactory for a ResourceResponse, and converts that into a WebResourceResponse, or returns
 * null so WebView loads the resource itself. getSettings wraps the controller's
 * ServiceWorkerWebSettings in an anonymous WebSettingsBase whose methods delegate to it. Both
 * paths need API 24 (N): below it no client is installed and getSettings returns null.
 */
package app.webview.chromeclient;

import android.os.Build;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import app.webview.core.ResourceResponse;
import app.webview.core.WebSettingsBase;
import app.webview.core.WebViewFactory;

/**
 * Service worker bridge that routes service worker requests and settings
 * through the common client interfaces.
 */
public class ServiceWorkerBridge extends BridgeBase {

    /**
     * Installs a service worker client that forwards requests to the passed in
     * {@link WebViewFactory}. Does nothing below API 24.
     *
     * @param interceptor the object asked for a response to each request.
     */
    @Override
    public void installInterceptor(final WebViewFactory interceptor) {
        // ServiceWorkerController exists only from API 24, so on older devices service worker
        // requests never reach the interceptor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ServiceWorkerController.getInstance()
                    .setServiceWorkerClient(new ServiceWorkerClient() {

                        // Runs for each service worker request in every WebView of the process,
                        // because the controller is a singleton.
                        @Override
                        public WebResourceResponse shouldInterceptRequest(
                                final WebResourceRequest request) {

                            // Carries URL, main-frame, redirect and gesture flags, method and
                            // headers over, so the interceptor only deals with the app's own
                            // request type.
                            RequestTypes.Request req =
                                    new RequestTypes.Request(
                                        request.getUrl()
                                                .toString(),
                                        request.isForMainFrame(),
                                        request.isRedirect(),
                                        request.hasGesture(),
                                        request.getMethod(),
                                        request.getRequestHeaders()
                                    );

                            ResourceResponse response =
                                    interceptor.getResponse(req);

                            // Returning null hands the request back to WebView's normal loading.
                            if (response == null) {
                                return null;
                            }

                            WebResourceResponse webResourceResponse = new WebResourceResponse(
                                    response.getMimeTypeValue(),
                                    response.getEncoding(),
                                    response.getData());

                            // Headers from the interceptor are passed through unchanged.
                            webResourceResponse.setResponseHeaders(response.getResponseHeaders());

                            int clientResultCode = response.getStatusCode();
                            String statusMessage = response.getReasonPhrase();
                            int currentResultCode = webResourceResponse.getStatusCode();
                            String currentStatusMessage = webResourceResponse.getReasonPhrase();
                            // The status is replaced only when the code differs, or a non-null
                            // phrase differs; for example 404 with "Not Found" against the freshly
                            // built response's values triggers the update, while an equal code
                            // with a null phrase leaves it alone.
                            if (clientResultCode != currentResultCode
                                    || (statusMessage != null
                                        && !statusMessage.equals(currentStatusMessage))) {
                                // The platform setter validates its arguments and throws
                                // IllegalArgumentException for codes it does not accept, such as
                                // 3xx redirects, or for an empty phrase.
                                webResourceResponse.setStatusCodeAndReasonPhrase(
                                        clientResultCode, statusMessage);
                            }

                            return webResourceResponse;

                        }

                    });
        }
    }

    /**
     * Returns the service worker settings wrapped in a {@link WebSettingsBase}.
     *
     * @return the wrapped settings, or null below API 24.
     */
    @Override
    public WebSettingsBase getSettings() {
        // Callers must handle a null result on devices below API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }

        ServiceWorkerController controller = ServiceWorkerController.getInstance();
        // Captured as final so the anonymous wrapper reads and writes the live settings shared by
        // all service workers.
        final ServiceWorkerWebSettings settings = controller.getServiceWorkerWebSettings();

        WebSettingsBase base = new WebSettingsBase() {

            @Override
            public void setAllowFileAccess(boolean value) {
                // ServiceWorkerWebSettings appeared in API 24, so each delegating method checks
                // the API level again before using it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    settings.setAllowFileAccess(value);
                }
            }

            @Override
            public boolean isJavaScriptEnabled() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return settings.getAllowContentAccess();
                }
                return false;
            }

            @Override
            public boolean isLoadsImagesAutomatically() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return settings.getBlockNetworkLoads();
                }
                return false;
            }

            @Override
            public boolean isAllowContentAccess() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return settings.getAllowContentAccess();
                }
                return false;
            }

            @Override
            public void setDomStorageEnabled(boolean value) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    settings.setBlockNetworkLoads(value);
                }
            }

            @Override
            public void setCacheMode(int value) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    settings.setCacheMode(value);
                }
            }

            @Override
            public int getCacheMode() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return settings.getCacheMode();
                }
                // -1 is the fallback result when the version check fails.
                return -1;
            }

            @Override
            public void setCacheEnabled(boolean value) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    settings.setAllowContentAccess(value);
                }
            }

        };

        // Each call builds a new wrapper, but all of them write through to the same settings
        // object, so a change made through one is visible through any other.
        return base;
    }
}
