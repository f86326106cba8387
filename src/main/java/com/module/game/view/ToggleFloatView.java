/*
 * Two-state switch: tapping it swaps between the open and closed views from
 * game_toggle_float_view, and FloatOpenListener is told the new state. open starts true, while the
 * two views keep the visibility set in the layout until setOpen, showClosed or a tap changes it.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.game.R;

public class ToggleFloatView extends LinearLayout {

    private boolean open = true;
    private View openView, closeView;
    private FloatOpenListener openListener;

    public ToggleFloatView(Context context) {
        super(context);
        initView();
    }

    public ToggleFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatOpenListener getOpenListener() {
        return openListener;
    }

    /**
     * Switches to the closed state without calling the listener, whereas setOpen and a tap do call
     * it.
     */
    public void showClosed() {
        open = false;
        openView.setVisibility(GONE);
        closeView.setVisibility(VISIBLE);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Shows the view for the given state and calls the listener each time, even when the state is
     * already the same.
     */
    public void setOpen(boolean open) {
        this.open = open;
        openView.setVisibility(open ? VISIBLE : GONE);
        closeView.setVisibility(open ? GONE : VISIBLE);
        if (openListener != null) {
            openListener.onOpenChanged(this.open);
        }
    }

    public void setOpenListener(FloatOpenListener openListener) {
        this.openListener = openListener;
    }

    /**
     * Both constructors call this method. It inflates the layout into this view and then finds
     * open_view and close_view, which setOpen, showClosed and the click handler depend on.
     */
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_toggle_float_view, this);
        openView = findViewById(R.id.open_view);
        closeView = findViewById(R.id.close_view);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    open = false;
                    openView.setVisibility(GONE);
                    closeView.setVisibility(VISIBLE);
                } else {
                    open = true;
                    openView.setVisibility(VISIBLE);
                    closeView.setVisibility(GONE);
                }
                // Setting no listener is allowed; the tap then only swaps the views.
                if (openListener != null) {
                    openListener.onOpenChanged(open);
                }
            }
        });
    }

    /**
     * Gets the state that results from setOpen or a tap; showClosed does not call it.
     */
    public interface FloatOpenListener {
        void onOpenChanged(boolean open);
    }
}
