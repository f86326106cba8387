// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one comment line flown across the view.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Type given to the factory, e.g. 1 right-to-left, 6 left-to-right. */
    public final int type;
    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** Play time (ms, the view's clock) at which it appears. */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
