/*
 * Inflates a layout holding an open view and a closed view, and shows one of them according to the
 * open flag, which starts as true. A click anywhere on this layout flips the flag, swaps which
 * child is visible, and reports the new state to the listener if one is set. setOpen applies a
 * given value the same way, while collapse forces the closed state without notifying the listener.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.old.R;

public class ToggleFloatView extends LinearLayout {

    /**
     * Starts as true whatever visibility the inflated children have; the children are brought in
     * line only by the first click, setOpen or collapse.
     */
    private boolean open = true;
    private View openView;
    private View closeView;

    private OpenListener openListener;


    public ToggleFloatView(Context context) {
        super(context);
        initView();
    }

    public ToggleFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.toggle_float_view,this);

        openView = findViewById(R.id.open_view);
        closeView = findViewById(R.id.close_view);

        // The listener is attached to this layout itself, so a tap on any child that does not
        // consume clicks toggles the state.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    open = false;
                    openView.setVisibility(View.GONE);
                    closeView.setVisibility(View.VISIBLE);
                }else {
                    open = true;
                    openView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.GONE);
                }
                if (openListener!=null)
                    openListener.onToggle(open);
            }
        });
    }

    public OpenListener getOpenListener() {
        return openListener;
    }
    /**
     * Unlike a click or setOpen, collapse does not call the listener.
     */
    public void collapse() {
        open = false;
        openView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }
    public boolean isOpen() {
        return open;
    }
    /**
     * The listener is notified even when the new value equals the current state.
     */
    public void setOpen(boolean open) {
        this.open = open;
        openView.setVisibility(open?View.VISIBLE:View.GONE);
        closeView.setVisibility(open?View.GONE:View.VISIBLE);
        if (openListener!=null)
            openListener.onToggle(this.open);
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public interface OpenListener {
        void onToggle(boolean open);
    }
}
