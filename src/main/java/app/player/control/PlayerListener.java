/*
 * Callbacks through which a player wrapper reports events to its owner.
 */
package app.player.control;

import android.graphics.Bitmap;

public interface PlayerListener {

    void onFirstFrameRendered();

    void onPlayCompleted();

    void onSnapshot(Bitmap bitmap);

}
