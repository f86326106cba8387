/*
 * Binds the ucrop_layout_rotate_wheel layout: a RelativeLayout root holding a horizontal wheel
 * view, a text view and two FrameLayout wrappers. It is used both on its own through inflate and
 * on an included subtree through bind, which UcropControlsBinding calls. bind checks four IDs in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * ViewBinding implementation for ucrop_layout_rotate_wheel.xml
 */
public final class UcropLayoutRotateWheelBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;

    @NonNull public final HorizontalProgressWheelView rotateScrollWheel;
    @NonNull public final TextView textViewRotate;
    @NonNull public final FrameLayout wrapperResetRotate;
    @NonNull public final FrameLayout wrapperRotateByAngle;

    /**
     * Private; instances come only from bind, once all four views are found.
     */
    private UcropLayoutRotateWheelBinding(
            @NonNull RelativeLayout root,
            @NonNull HorizontalProgressWheelView rotateScrollWheel,
            @NonNull TextView textViewRotate,
            @NonNull FrameLayout wrapperResetRotate,
            @NonNull FrameLayout wrapperRotateByAngle) {
        this.root = root;
        this.rotateScrollWheel = rotateScrollWheel;
        this.textViewRotate = textViewRotate;
        this.wrapperResetRotate = wrapperResetRotate;
        this.wrapperRotateByAngle = wrapperRotateByAngle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UcropLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcropLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate, then an optional addView; parent may be null only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.ucrop_layout_rotate_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcropLayoutRotateWheelBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress for the error message after the block.
        int id;
        // Each null breaks straight to the throw below. A missing wrapper_reset_rotate is
        // therefore reported even if wrapper_rotate_by_angle is also missing, since the later
        // lookup never runs.
        missingId: {
            id = R.id.rotate_scroll_wheel;
            HorizontalProgressWheelView rotateScrollWheel = rootView.findViewById(id);
            if (rotateScrollWheel == null) {
                break missingId;
            }

            id = R.id.text_view_rotate;
            TextView textViewRotate = rootView.findViewById(id);
            if (textViewRotate == null) {
                break missingId;
            }

            id = R.id.wrapper_reset_rotate;
            FrameLayout wrapperResetRotate = rootView.findViewById(id);
            if (wrapperResetRotate == null) {
                break missingId;
            }

            id = R.id.wrapper_rotate_by_angle;
            FrameLayout wrapperRotateByAngle = rootView.findViewById(id);
            if (wrapperRotateByAngle == null) {
                break missingId;
            }

            // rootView is cast without a check, so binding a subtree whose root is not a
            // RelativeLayout throws ClassCastException.
            return new UcropLayoutRotateWheelBinding((RelativeLayout) rootView, rotateScrollWheel,
                    textViewRotate, wrapperResetRotate, wrapperRotateByAngle);
        }
        // Converts the stored int ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
