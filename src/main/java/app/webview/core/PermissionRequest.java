/*
 * Web permission request that reports its origin Uri and requested resources, and is answered with
 * deny or with a grant of chosen resources.
 */
package app.webview.core;

import android.net.Uri;

public interface PermissionRequest {
    /**
     * Resource names use the same string values as the android.webkit PermissionRequest resources.
     */
    String RESOURCE_AUDIO_CAPTURE = "android.webkit.resource.AUDIO_CAPTURE";
    String RESOURCE_MIDI_SYSEX = "android.webkit.resource.MIDI_SYSEX";
    String RESOURCE_PROTECTED_MEDIA_ID = "android.webkit.resource.PROTECTED_MEDIA_ID";
    String RESOURCE_VIDEO_CAPTURE = "android.webkit.resource.VIDEO_CAPTURE";

    void deny();

    void grant(String[] resources);

    Uri getOrigin();

    String[] getResources();
}
