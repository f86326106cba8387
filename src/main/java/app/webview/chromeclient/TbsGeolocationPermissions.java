/*
 * Sends geolocation permission queries and changes to one of two backends, chosen again on every
 * call: the FeatureGate delegate when that gate exists and is enabled, otherwise the platform
 * android.webkit.GeolocationPermissions singleton. getDefault hands out one shared instance that
 * holds no other state, so a change to the gate takes effect on the next call without rebuilding
 * anything.
 */
package app.webview.chromeclient;

import android.webkit.GeolocationPermissions;

import java.util.Set;

public class TbsGeolocationPermissions
{
    private static TbsGeolocationPermissions instance = null;

    /**
     * Builds the instance lazily while holding the class lock, so concurrent first calls still
     * share one object.
     */
    private static synchronized TbsGeolocationPermissions getInstance()
    {
        if (instance == null)
        {
            instance = new TbsGeolocationPermissions();
        }
        return instance;
    }

    public static TbsGeolocationPermissions getDefault()
    {
        return getInstance();
    }

    /**
     * The answer comes through the callback rather than a return value; the platform branch
     * compiles only because TbsValueCallback is accepted where the platform expects a
     * ValueCallback of Boolean.
     */
    public void getAllowed(String paramString, TbsValueCallback<Boolean> paramTbsValueCallback)
    {
        FeatureGate localFeatureGate = FeatureGate.getInstance();
        // A null gate falls back to the platform the same way a disabled one does, and the early
        // return keeps a single call from reaching both backends.
        if ((localFeatureGate != null) && (localFeatureGate.isEnabled()))
        {
            localFeatureGate.getDelegate().getAllowed(paramString, paramTbsValueCallback);
            return;
        }
        GeolocationPermissions.getInstance().getAllowed(paramString, paramTbsValueCallback);
    }

    public void clearOrigin(String origin)
    {
        FeatureGate featureGate = FeatureGate.getInstance();
        if ((featureGate != null) && (featureGate.isEnabled()))
        {
            featureGate.getDelegate().clearOrigin(origin);
            return;
        }
        GeolocationPermissions.getInstance().clear(origin);
    }

    public void allowOrigin(String origin)
    {
        FeatureGate featureGate = FeatureGate.getInstance();
        if ((featureGate != null) && (featureGate.isEnabled()))
        {
            featureGate.getDelegate().allowOrigin(origin);
            return;
        }
        GeolocationPermissions.getInstance().allow(origin);
    }

    public void getOrigins(TbsValueCallback<Set<String>> paramTbsValueCallback)
    {
        FeatureGate localFeatureGate = FeatureGate.getInstance();
        if ((localFeatureGate != null) && (localFeatureGate.isEnabled()))
        {
            localFeatureGate.getDelegate().getOrigins(paramTbsValueCallback);
            return;
        }
        GeolocationPermissions.getInstance().getOrigins(paramTbsValueCallback);
    }

    public void clearAll()
    {
        FeatureGate localFeatureGate = FeatureGate.getInstance();
        if ((localFeatureGate != null) && (localFeatureGate.isEnabled()))
        {
            localFeatureGate.getDelegate().clearAll();
            return;
        }
        GeolocationPermissions.getInstance().clearAll();
    }
}
