/*
 * Edit text with a right-side clear icon: the icon shows only while the trimmed text is non-empty,
 * and a tap released near the right edge empties the field when clearEnabled is true.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.module.old.R;

public class MyEditText extends AppCompatEditText {
	private Context context;
	private Drawable deleteDrawable;
	private Rect drawableBounds;
	public int windowLocation[] = new int[2];

	private boolean clearEnabled = true;

	public MyEditText(Context context) {
		super(context);
		this.context = context;
		initDeleteIcon();
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initDeleteIcon();
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initDeleteIcon();
	}

	private void initDeleteIcon() {
		// Bounds must be set here because setCompoundDrawables draws a drawable with the bounds it
		// already has.
		deleteDrawable = context.getResources().getDrawable(R.drawable.btn_delete_input);
		deleteDrawable.setBounds(0, 0, deleteDrawable.getMinimumWidth(), deleteDrawable.getMinimumHeight());
		updateDeleteIcon();
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		deleteDrawable = null;
		drawableBounds = null;
	}

	/**
	 * Whitespace-only text counts as empty. Only initDeleteIcon calls this here, so the icon
	 * follows later text changes only when this is called.
	 */
	public void updateDeleteIcon() {
		if (getText().toString().trim().length() == 0) {
			setCompoundDrawables(null, null, null, null);
		} else {
			setCompoundDrawables(null, null, deleteDrawable, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (deleteDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
			drawableBounds = deleteDrawable.getBounds();
			int x = (int) event.getX();
			if (windowLocation == null) {
				getLocationInWindow(windowLocation);
			}
			// The hit zone is three icon widths from the right edge: with a 600px field and a 40px
			// icon, releases at x above 480 clear the text. The event becomes a cancel so the
			// superclass does not treat it as a tap.
			if (getCompoundDrawables()[2] != null && x > getWidth() - drawableBounds.width() * 3) {
				if (clearEnabled) {
					setText("");
					event.setAction(MotionEvent.ACTION_CANCEL);
				}
			}
		}
		return super.onTouchEvent(event);
	}

	public boolean isClearEnabled() {
		return clearEnabled;
	}

	public void setClearEnabled(boolean enabled) {
		clearEnabled = enabled;
	}

	@Override
	public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		// A non-null right drawable becomes the clear icon; passing null hides it but keeps the
		// old one for updateDeleteIcon to restore.
		if (right != null) {
			deleteDrawable = right;
		}
		super.setCompoundDrawables(left, top, right, bottom);
	}

	public void clearCompoundDrawables() {
		setCompoundDrawables(null, null, null, null);
	}

}
