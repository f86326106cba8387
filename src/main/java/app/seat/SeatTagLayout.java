/*
 * Creates a SeatTagView for a list of seats and adds it to a given RelativeLayout container; clear
 * removes it again.
 */
package app.seat;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.module.old.widget.seattag.SeatTagView;

import java.util.List;

public class SeatTagLayout {

    private static final String TAG = "SeatTagViewLayout";

    private Context context;
    private SeatTagView seatTagView;
    private RelativeLayout container;
    /**
     * Applied only when addSeatTagView runs, so a listener set afterwards does not reach a view
     * already added.
     */
    private View.OnTouchListener touchListener;

    public SeatTagLayout(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Each call builds a new view and replaces the field, so clear releases only the latest view.
     */
    public void addSeatTagView(List<SeatInfo> seatInfos, int width, int height) {
        this.seatTagView = new SeatTagView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        seatTagView.setClickable(true);
        seatTagView.setLayoutParams(layoutParams);
        seatTagView.setSeatList(seatInfos);
        if (null != touchListener) {
            seatTagView.setOnTouchListener(touchListener);
        }
        container.addView(seatTagView);
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Removes every child of the container, not just the seat view, then releases the view. It
     * needs an earlier addSeatTagView, because seatTagView is null before that.
     */
    public void clear() {
        container.removeAllViews();
        seatTagView.release();
    }
}
