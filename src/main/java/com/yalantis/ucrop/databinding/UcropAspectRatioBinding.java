/*
 * Wraps the ucrop_aspect_ratio layout, whose binding exposes only its FrameLayout root and looks
 * up no child views.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;

/**
 * ViewBinding implementation for ucrop_aspect_ratio.xml
 */
public final class UcropAspectRatioBinding implements ViewBinding {
    @NonNull private final FrameLayout root;

    private UcropAspectRatioBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UcropAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcropAspectRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added by hand only when asked, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.ucrop_aspect_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcropAspectRatioBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else here dereferences rootView, and a cast of null
        // succeeds, so this check is what stops a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UcropAspectRatioBinding((FrameLayout) rootView);
    }
}
