/*
 * Contract that IjkPlayerWrapper, RtcPlayerWrapper and SmartPlayerWrapper implement. Callers drive
 * any back-end through the same lifecycle calls and receive events through a PlayerListener.
 */
package app.player.control;

import android.content.Context;
import android.view.SurfaceView;

import com.module.player.VideoPlayerBuilder;

public interface VideoPlayer {

    void init(Context context);

    void setUrl(String url);

    void pause();

    void resume();

    void stop();

    void destroy();

    SurfaceView getSurfaceView();

    void setMute(boolean isMute);

    void setListener(PlayerListener playerListener);

    void setScaleType(VideoPlayerBuilder.ScaleType scaleType);

    void setLooping(boolean isLooping);

    void refresh();

    void setRotation(int rotation);
}
