/*
 * Adapts an IjkVideoView to the VideoPlayer contract. init creates the view once and loads the
 * native libraries, and setUrl sets the path and starts playback. The view's prepared callback is
 * forwarded as onFirstFrameRendered. The listener must be set before init, because initIjkPlayer
 * and the prepared callback both call it without a null check. getSurfaceView returns null, so the
 * view is reached through getVideoView.
 */
package app.player.control;

import android.content.Context;
import android.view.SurfaceView;

import com.module.player.VideoPlayerBuilder;
import com.module.player.ijk.widget.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.util.ToastUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPlayerWrapper implements VideoPlayer {

    private IjkVideoView videoView;
    private String url;
    private PlayerListener listener;


    private void playUrl(String url) {
        videoView.setVideoPath(url);
        videoView.start();
    }

    private void initIjkPlayer() {
        listener.onPlayCompleted();
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    private void createVideoView(Context context) {
        // Guarded so that repeated init calls keep the first view and its prepared listener.
        if (videoView == null) {
            videoView = new IjkVideoView(context);
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    listener.onFirstFrameRendered();
                }
            });
        }
    }

    @Override
    public void init(Context context) {
        createVideoView(context);
        initIjkPlayer();
    }

    /**
     * refresh, destroy, setLooping and setScaleType have empty bodies, so these calls change
     * nothing for this back-end.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void setUrl(String url) {
        ToastUtil.show("IJK");
        this.url = url;
        playUrl(url);
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void resume() {
        videoView.resume();
        videoView.start();
    }

    @Override
    public void stop() {
        // Stops and releases the view's player, then ends the native profile begun in
        // initIjkPlayer.
        videoView.stopPlayback();
        videoView.release(true);
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void destroy() {

    }

    @Override
    public SurfaceView getSurfaceView() {
        return null;
    }

    @Override
    public void setLooping(boolean isLooping) {

    }

    @Override
    public void setMute(boolean isMute) {
        videoView.setMute(isMute);
    }

    @Override
    public void setListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.ScaleType scaleType) {

    }

    @Override
    public void setRotation(int rotation) {
        videoView.setVideoRotation(rotation);
    }

    public IjkVideoView getVideoView() {
        return videoView;
    }
}
