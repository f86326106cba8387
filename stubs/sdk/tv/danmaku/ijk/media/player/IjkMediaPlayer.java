// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java, not served): its native
// libraries do not exist on this host, so loading and profiling do nothing. No stream is decoded:
// prepareAsync reports "prepared" on the main thread once a data source is set.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean playing;
    private float volume = 1f;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    /** No frames are drawn here, so the holder is not used. */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        main.post(() -> {
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVolume(float left, float right) {
        volume = left;
    }

    public void release() {
        playing = false;
        preparedListener = null;
        completionListener = null;
        main.removeCallbacksAndMessages(null);
    }
}
