package app.webview.chromeclient;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

/**
 * Wrapper class that forwards media player calls to a {@link PlayerCore}.
 */
public class MediaPlayerWrapper {

    /**
     * The core media player implementation.
     */
    private PlayerCore playerCore = null;

    /**
     * Constructs a new MediaPlayerWrapper.
     *
     * @param core The media player core.
     */
    public MediaPlayerWrapper(PlayerCore core) {
        this.playerCore = core;
    }

    /**
     * Calls the underlying setAudioStreamType.
     *
     * @param streamType A stream type to set.
     */
    public void setAudioStreamType(int streamType) {
        this.playerCore.setAudioStreamType(streamType);
    }

    /**
     * Sets the surface texture.
     *
     * @param surfaceTexture The surface texture.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.playerCore.setSurfaceTexture(surfaceTexture);
    }

    /**
     * Sends a custom command.
     *
     * @param action The command action.
     * @param extras Extras for the custom command.
     */
    public void sendCustomCommand(String action, Bundle extras) {
        this.playerCore.sendCustomCommand(action, extras);
    }

    /**
     * Releases the current PlayerCore instance.
     */
    public void release() {
        this.playerCore.release();
    }

    /**
     * Sets the looping status for the media player.
     *
     * @param value What to set the looping status.
     */
    public void setLooping(int value) {
        this.playerCore.setLooping(value);
    }

    /**
     * Gets the current volume.
     *
     * @return The volume.
     */
    public float getVolume() {
        return this.playerCore.getVolume();
    }

    /**
     * Sets the playback speed.
     *
     * @param playbackSpeed the playback rate.
     */
    public void setPlaybackSpeed(float playbackSpeed) {
        this.playerCore.setPlaybackSpeed(playbackSpeed);
    }

    /**
     * Starts the playback.
     */
    public void start() {
        this.playerCore.start();
    }

    /**
     * Seeks to a position within the current track.
     *
     * @param position The position.
     */
    public void seekTo(long position) {
        this.playerCore.seekTo(position);
    }

    /**
     * Sets the listener for a player.
     *
     * @param listener The listener.
     */
    public void setListener(Listener listener) {
        this.playerCore.setListener(listener);
    }

    /**
     * Returns if the player is playing or not.
     */
    public boolean isPlaying() {
        return this.playerCore.isPlaying();
    }

    /**
     * Pauses the playback.
     */
    public void pause() {
        this.playerCore.pause();
    }

    /**
     * Interface for media player core callbacks.
     */
    public interface Listener {

        public int EVENT_0 = 0;

        public int EVENT_1 = 1;

        public int EVENT_2 = 2;

        public int EVENT_3 = 3;

        public int EVENT_101 = 101;

        public int EVENT_102 = 102;

        public int EVENT_103 = 103;

        public int EVENT_104 = 104;

        public int EVENT_700 = 700;

        public int EVENT_701 = 701;

        public int EVENT_702 = 702;

        public int EVENT_703 = 703;

        public int EVENT_790 = 790;

        public int EVENT_751 = 751;

        public int EVENT_752 = 752;

        public int EVENT_800 = 800;

        public int EVENT_801 = 801;

        public int EVENT_802 = 802;

        public int EVENT_803 = 803;

        public int EVENT_900 = 900;

        public int EVENT_901 = 901;

        public int EVENT_902 = 902;

        /**
         * Reports a video size.
         *
         * @param width  The video width.
         * @param height The video height.
         */
        public void onVideoSizeChanged(int width, int height);

        public void onReady();

        public void onStart();

        public void onCompletion();

        /**
         * Reports a position within the track.
         *
         * @param position The position within the track.
         */
        public void onPositionChanged(long position);

        /**
         * Reports a player error.
         *
         * @param errorDescription A player error description.
         * @param category         The error category.
         * @param code             The error code.
         * @param th               The error throwable.
         */
        public void onError(String errorDescription,
                            int category, int code,
                            Throwable th);

        public void onProgress(long percent,
                               int totalDuration,
                               int currentDuration,
                               int currentOffset,
                               int seekedTo);

        /**
         * Reports a volume change.
         *
         * @param newVolume The new volume.
         */
        public void onVolumeChanged(float newVolume);

        /**
         * Provides metadata information.
         *
         * @param code The metadata code.
         * @param data The metadata.
         */
        public void onMetadata(int code, Object data);

        public void onBufferUpdate(long percent);

        /**
         * Reports a media player message.
         *
         * @param message The message.
         */
        public void onMessage(String message);

    }

}
