/*
 * Single callback that reports a geolocation decision for an origin, along with a remember flag.
 */
package app.webview.core;

public interface GeoPermissionCallback {
    void respond(String origin, boolean granted, boolean remember);
}
