/*
 * Holds the settings for a video player (the source URL, looping, a mute state kept as its
 * inverse, and a retry count) and joins the default EventBus to receive network events. init must
 * run first: it stores the context, runs attachContext and setup, then registers. destroy undoes
 * that registration.
 */
package app.player.control;

import android.content.Context;
import android.view.SurfaceView;

import app.player.common.event.NetworkEvent;

import com.module.player.VideoPlayerBuilder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerController implements VideoPlayer {

    private Context context;
    private String dataSource;
    private boolean looping;
    private boolean enabled;
    private int maxRetries;

    /**
     * Defaults are unmuted, not looping, and three retries.
     */
    public PlayerController() {
        this.enabled = true;
        this.looping = false;
        this.maxRetries = 3;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return null;
    }

    @Override
    public void setRotation(int degree) {
    }

    @Override
    public void setUrl(String url) {
        // The URL is stored before prepareSource runs, so dataSource holds it even if preparing
        // throws.
        this.dataSource = url;
        prepareSource(url);
    }

    @Override
    public void setListener(PlayerListener listener) {
    }

    @Override
    public void setMute(boolean mute) {
        // The flag is inverted, so setMute(true) leaves enabled false, and applyEnabled runs after
        // the field is updated.
        this.enabled = !mute;
        applyEnabled();
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void reset() {
    }

    @Override
    public void destroy() {
        // This undoes the registration in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        attachContext(context);
        setup();
        // Registering last means netChange is called only after setup has run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.ScaleType scaleType) {
    }

    @Override
    public void stop() {
    }

    private void attachContext(Context context) {
    }

    private void applyEnabled() {
    }

    private void setup() {
    }

    private void prepareSource(String url) {
    }

    // The network state is read but not acted upon.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetworkEvent event) {
        boolean connected = NetworkEvent.connected;
    }

    public void refresh() {
    }
}
