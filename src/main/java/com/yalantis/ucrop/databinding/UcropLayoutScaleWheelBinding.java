/*
 * Binds the ucrop_layout_scale_wheel layout, exposing its RelativeLayout root, a horizontal wheel
 * view and one text view. Like the rotate wheel binding, it serves both direct inflation and the
 * nested bind call made by UcropControlsBinding. It fails with a NullPointerException naming the
 * first missing ID.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * ViewBinding implementation for ucrop_layout_scale_wheel.xml
 */
public final class UcropLayoutScaleWheelBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;

    @NonNull public final HorizontalProgressWheelView scaleScrollWheel;
    @NonNull public final TextView textViewScale;

    /**
     * Private; bind is the only caller, after both lookups succeed.
     */
    private UcropLayoutScaleWheelBinding(
            @NonNull RelativeLayout root,
            @NonNull HorizontalProgressWheelView scaleScrollWheel,
            @NonNull TextView textViewScale) {
        this.root = root;
        this.scaleScrollWheel = scaleScrollWheel;
        this.textViewScale = textViewScale;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UcropLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcropLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Added to parent only on request, so a non-null parent is required when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ucrop_layout_scale_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcropLayoutScaleWheelBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups in fixed order. A missing scale_scroll_wheel is reported before
        // text_view_scale is even searched for.
        missingId: {
            id = R.id.scale_scroll_wheel;
            HorizontalProgressWheelView scaleScrollWheel = rootView.findViewById(id);
            if (scaleScrollWheel == null) {
                break missingId;
            }

            id = R.id.text_view_scale;
            TextView textViewScale = rootView.findViewById(id);
            if (textViewScale == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new UcropLayoutScaleWheelBinding((RelativeLayout) rootView, scaleScrollWheel,
                    textViewScale);
        }
        // id holds the failed lookup's ID, turned into a readable resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
