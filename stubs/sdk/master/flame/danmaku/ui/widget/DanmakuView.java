// Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster, not served): keeps
// the danmakus added while it plays and draws each one flying right to left for 6 s, in rows.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {
    private static final long DURATION_MS = 6000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean playing;
    /** Play time already run before the last (re)start, and the uptime of that start. */
    private long playedMs;
    private long startedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This does nothing in this stub, whereas the library's view turns its drawing cache on or off
     * by this flag.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * The parser's danmakus are fetched but dropped and the context is never read, so the view
     * starts empty; the library's view loads the parsed danmakus and draws them by the context's
     * settings.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        parser.getDanmakus();
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public void start() {
        if (prepared && !playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void pause() {
        if (playing) {
            playedMs = getCurrentTime();
            playing = false;
        }
    }

    public void resume() {
        start();
    }

    public void stop() {
        pause();
        danmakus.clear();
        invalidate();
    }

    public void clear() {
        danmakus.clear();
        invalidate();
    }

    public void release() {
        stop();
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }

    public long getCurrentTime() {
        return playing ? playedMs + SystemClock.uptimeMillis() - startedAt : playedMs;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        if (playing && callback != null) {
            callback.danmakuShown(danmaku);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getCurrentTime();
        int row = 0;
        for (Iterator<BaseDanmaku> it = danmakus.iterator(); it.hasNext(); ) {
            BaseDanmaku d = it.next();
            long age = now - d.getTime();
            if (age > DURATION_MS) {
                it.remove();
                continue;
            }
            String text = String.valueOf(d.text);
            paint.setTextSize(d.textSize > 0 ? d.textSize : 30);
            paint.setColor(d.textColor);
            float width = paint.measureText(text) + 2 * d.padding;
            float x = getWidth() - (getWidth() + width) * Math.max(0, age) / DURATION_MS;
            float lineHeight = paint.getTextSize() + 2 * d.padding;
            int rows = Math.max(1, (int) (getHeight() / lineHeight));
            canvas.drawText(text, x + d.padding, (row % rows) * lineHeight + d.padding - paint.ascent(), paint);
            row++;
        }
        if (playing && !danmakus.isEmpty()) {
            postInvalidateOnAnimation();
        } else if (playing && callback != null) {
            callback.drawingFinished();
        }
    }
}
