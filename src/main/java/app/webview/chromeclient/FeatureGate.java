package app.webview.chromeclient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Set;

/**
 * Tells whether the engine's core answers settings and permission calls itself. It is enabled only
 * when an installed core has handed in its delegate; otherwise callers use the platform.
 */
public class FeatureGate {
    private static final FeatureGate INSTANCE = new FeatureGate();
    private Delegate delegate;

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return delegate != null;
    }

    public boolean isAvailable() {
        return delegate != null;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    /** What an installed core answers in place of the platform. */
    public interface Delegate {
        String getDefaultUserAgent(Context context);

        void getAllowed(String origin, TbsValueCallback<Boolean> callback);

        void clearOrigin(String origin);

        void allowOrigin(String origin);

        void getOrigins(TbsValueCallback<Set<String>> callback);

        void clearAll();

        Uri[] parseFileChooserResult(int resultCode, Intent intent);
    }
}
