/*
 * Binds the ucrop_view layout, whose views are inflated directly into an existing parent instead
 * of returning a root of their own. inflate therefore requires a parent, inflates into it and
 * binds the parent itself, so getRoot returns that parent. bind finds the crop image view and the
 * overlay view and throws a NullPointerException naming the first missing ID.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

/**
 * ViewBinding implementation for ucrop_view.xml
 */
public final class UcropViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever view was passed to bind, such as the parent
     * given to inflate.
     */
    @NonNull private final View root;

    @NonNull public final GestureCropImageView cropImageView;
    @NonNull public final OverlayView overlayView;

    private UcropViewBinding(
            @NonNull View root,
            @NonNull GestureCropImageView cropImageView,
            @NonNull OverlayView overlayView) {
        this.root = root;
        this.cropImageView = cropImageView;
        this.overlayView = overlayView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static UcropViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails early with a named exception, because this layout can only be inflated into an
        // existing parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so bind can then find them by
        // searching from parent.
        inflater.inflate(R.layout.ucrop_view, parent);
        return bind(parent);
    }

    @NonNull
    public static UcropViewBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups must succeed; a missing image_view_crop is reported before view_overlay is
        // checked.
        missingId: {
            id = R.id.image_view_crop;
            GestureCropImageView cropImageView = rootView.findViewById(id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.view_overlay;
            OverlayView overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }

            // No cast is applied, so any view whose subtree contains both IDs can be bound.
            return new UcropViewBinding(rootView, cropImageView, overlayView);
        }
        // id holds the failed lookup's ID, rendered here as its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
