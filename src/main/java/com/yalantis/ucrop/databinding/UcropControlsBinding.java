/*
 * Gives typed access to the views of the ucrop_controls layout, including two nested layouts that
 * get their own binding objects. inflate creates the tree detached, optionally adds it to a
 * parent, and calls bind. bind looks up each required ID in a fixed order and delegates the rotate
 * and scale wheel containers to UcropLayoutRotateWheelBinding.bind and
 * UcropLayoutScaleWheelBinding.bind. The first failed lookup aborts with a NullPointerException
 * naming that ID, and the root must be a RelativeLayout for the final cast to succeed.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;

/**
 * ViewBinding implementation for ucrop_controls.xml
 */
public final class UcropControlsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as RelativeLayout.
     */
    @NonNull private final RelativeLayout root;

    @NonNull public final ImageView controlsShadow;
    @NonNull public final ImageView imageViewStateAspectRatio;
    @NonNull public final ImageView imageViewStateRotate;
    @NonNull public final ImageView imageViewStateScale;
    @NonNull public final LinearLayout layoutAspectRatio;
    /**
     * A nested binding rather than a plain View, so the wheel's children are reachable as fields
     * of this object without another lookup.
     */
    @NonNull public final UcropLayoutRotateWheelBinding rotateWheelLayout;
    /**
     * A nested binding for the scale wheel container, built by UcropLayoutScaleWheelBinding.bind
     * during this class's bind.
     */
    @NonNull public final UcropLayoutScaleWheelBinding scaleWheelLayout;
    @NonNull public final LinearLayout stateAspectRatio;
    @NonNull public final LinearLayout stateRotate;
    @NonNull public final LinearLayout stateScale;
    @NonNull public final TextView textViewCrop;
    @NonNull public final TextView textViewRotate;
    @NonNull public final TextView textViewScale;
    @NonNull public final FrameLayout wrapperControls;
    @NonNull public final LinearLayout wrapperStates;

    /**
     * Private; only bind calls it, after every lookup has succeeded, so none of these fields is
     * null.
     */
    private UcropControlsBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView controlsShadow,
            @NonNull ImageView imageViewStateAspectRatio,
            @NonNull ImageView imageViewStateRotate,
            @NonNull ImageView imageViewStateScale,
            @NonNull LinearLayout layoutAspectRatio,
            @NonNull UcropLayoutRotateWheelBinding rotateWheelLayout,
            @NonNull UcropLayoutScaleWheelBinding scaleWheelLayout,
            @NonNull LinearLayout stateAspectRatio,
            @NonNull LinearLayout stateRotate,
            @NonNull LinearLayout stateScale,
            @NonNull TextView textViewCrop,
            @NonNull TextView textViewRotate,
            @NonNull TextView textViewScale,
            @NonNull FrameLayout wrapperControls,
            @NonNull LinearLayout wrapperStates) {
        this.root = root;
        this.controlsShadow = controlsShadow;
        this.imageViewStateAspectRatio = imageViewStateAspectRatio;
        this.imageViewStateRotate = imageViewStateRotate;
        this.imageViewStateScale = imageViewStateScale;
        this.layoutAspectRatio = layoutAspectRatio;
        this.rotateWheelLayout = rotateWheelLayout;
        this.scaleWheelLayout = scaleWheelLayout;
        this.stateAspectRatio = stateAspectRatio;
        this.stateRotate = stateRotate;
        this.stateScale = stateScale;
        this.textViewCrop = textViewCrop;
        this.textViewRotate = textViewRotate;
        this.textViewScale = textViewScale;
        this.wrapperControls = wrapperControls;
        this.wrapperStates = wrapperStates;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UcropControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcropControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same detached-then-add pattern as the single-argument overload. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.ucrop_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcropControlsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error after the block reports exactly the
        // one that failed.
        int id;
        // Fifteen child IDs are checked in this order, and the first null breaks out. For example,
        // if both text_view_crop and wrapper_states are absent, the message names only
        // text_view_crop.
        missingId: {
            id = R.id.controls_shadow;
            ImageView controlsShadow = rootView.findViewById(id);
            if (controlsShadow == null) {
                break missingId;
            }

            id = R.id.image_view_state_aspect_ratio;
            ImageView imageViewStateAspectRatio = rootView.findViewById(id);
            if (imageViewStateAspectRatio == null) {
                break missingId;
            }

            id = R.id.image_view_state_rotate;
            ImageView imageViewStateRotate = rootView.findViewById(id);
            if (imageViewStateRotate == null) {
                break missingId;
            }

            id = R.id.image_view_state_scale;
            ImageView imageViewStateScale = rootView.findViewById(id);
            if (imageViewStateScale == null) {
                break missingId;
            }

            id = R.id.layout_aspect_ratio;
            LinearLayout layoutAspectRatio = rootView.findViewById(id);
            if (layoutAspectRatio == null) {
                break missingId;
            }

            id = R.id.layout_rotate_wheel;
            View rotateWheelLayout = rootView.findViewById(id);
            if (rotateWheelLayout == null) {
                break missingId;
            }
            // The nested bind searches from the rotate wheel's own root. A child missing there
            // throws from inside that call, naming its own ID, before the remaining lookups here
            // run.
            UcropLayoutRotateWheelBinding binding_rotateWheelLayout = UcropLayoutRotateWheelBinding.bind(rotateWheelLayout);

            id = R.id.layout_scale_wheel;
            View scaleWheelLayout = rootView.findViewById(id);
            if (scaleWheelLayout == null) {
                break missingId;
            }
            // Same as the rotate wheel: a gap inside the scale wheel layout throws from
            // UcropLayoutScaleWheelBinding.bind before state_aspect_ratio is checked.
            UcropLayoutScaleWheelBinding binding_scaleWheelLayout = UcropLayoutScaleWheelBinding.bind(scaleWheelLayout);

            id = R.id.state_aspect_ratio;
            LinearLayout stateAspectRatio = rootView.findViewById(id);
            if (stateAspectRatio == null) {
                break missingId;
            }

            id = R.id.state_rotate;
            LinearLayout stateRotate = rootView.findViewById(id);
            if (stateRotate == null) {
                break missingId;
            }

            id = R.id.state_scale;
            LinearLayout stateScale = rootView.findViewById(id);
            if (stateScale == null) {
                break missingId;
            }

            id = R.id.text_view_crop;
            TextView textViewCrop = rootView.findViewById(id);
            if (textViewCrop == null) {
                break missingId;
            }

            // The rotate wheel binding also looks up R.id.text_view_rotate within its subtree.
            // This search runs from the controls root and returns the first matching view in the
            // tree, which need not be the one held by rotateWheelLayout.
            id = R.id.text_view_rotate;
            TextView textViewRotate = rootView.findViewById(id);
            if (textViewRotate == null) {
                break missingId;
            }

            // R.id.text_view_scale is likewise looked up inside the scale wheel layout. This
            // search from the controls root returns the first match it meets in the tree.
            id = R.id.text_view_scale;
            TextView textViewScale = rootView.findViewById(id);
            if (textViewScale == null) {
                break missingId;
            }

            id = R.id.wrapper_controls;
            FrameLayout wrapperControls = rootView.findViewById(id);
            if (wrapperControls == null) {
                break missingId;
            }

            id = R.id.wrapper_states;
            LinearLayout wrapperStates = rootView.findViewById(id);
            if (wrapperStates == null) {
                break missingId;
            }

            // The cast is the only check on the root's type. A root of another class throws
            // ClassCastException here rather than the missing-view error.
            return new UcropControlsBinding((RelativeLayout) rootView, controlsShadow,
                    imageViewStateAspectRatio, imageViewStateRotate, imageViewStateScale,
                    layoutAspectRatio, binding_rotateWheelLayout, binding_scaleWheelLayout,
                    stateAspectRatio, stateRotate, stateScale, textViewCrop, textViewRotate,
                    textViewScale, wrapperControls, wrapperStates);
        }
        // Reached only through a break, so id still holds the ID of the failed lookup, which
        // getResourceName renders as a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
