/*
 * A TextView set up as a one-line marquee. init sets single line, marquee ellipsis with endless
 * repeat and sideways scrolling. startScroll then selects the view, because a marquee runs only
 * while its view is selected or focused, so both calls are needed, init first.
 */
package com.module.old.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line ticker: after init the text scrolls sideways without end once startScroll is called.
 */
public class AutoScrollTextView extends AppCompatTextView {

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity activity) {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 means the marquee repeats without end.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    public void startScroll() {
        // Without selection the text stays still even after init, unless the view holds focus.
        setSelected(true);
    }

}
