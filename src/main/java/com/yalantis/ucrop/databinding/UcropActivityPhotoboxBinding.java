/*
 * Holds typed references to the views of the ucrop_activity_photobox layout so callers avoid
 * repeated lookups. Either inflate overload creates the view tree detached, adds it to a parent
 * only on request, then hands it to bind. bind finds each required child by ID and builds an
 * immutable holder. If any child is absent, bind stops at the first gap and throws with that ID's
 * resource name. The root itself must be a RelativeLayout, since bind casts it twice: once as the
 * root and once as rootLayout.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.UCropView;

/**
 * ViewBinding implementation for ucrop_activity_photobox.xml
 */
public final class UcropActivityPhotoboxBinding implements ViewBinding {
    /**
     * The RelativeLayout returned by getRoot. It is the same object as rootLayout, because bind
     * passes the cast root view for both.
     */
    @NonNull private final RelativeLayout root;

    @NonNull public final FrameLayout controlsWrapper;
    @NonNull public final ImageView imageViewLogo;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView toolbarTitle;
    @NonNull public final UCropView ucrop;
    @NonNull public final FrameLayout ucropFrame;
    @NonNull public final RelativeLayout rootLayout;

    /**
     * Private, so instances come only from bind, which builds one only after every lookup has
     * returned a non-null view.
     */
    private UcropActivityPhotoboxBinding(
            @NonNull RelativeLayout root,
            @NonNull FrameLayout controlsWrapper,
            @NonNull ImageView imageViewLogo,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle,
            @NonNull UCropView ucrop,
            @NonNull FrameLayout ucropFrame,
            @NonNull RelativeLayout rootLayout) {
        this.root = root;
        this.controlsWrapper = controlsWrapper;
        this.imageViewLogo = imageViewLogo;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.ucrop = ucrop;
        this.ucropFrame = ucropFrame;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root unattached and gives it
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the adding step separate while still letting a non-null
        // parent supply layout params. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.ucrop_activity_photobox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcropActivityPhotoboxBinding bind(@NonNull View rootView) {
        // Records the ID being tried, so the code after the labeled block can name the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, and the return is reached only
        // when all six children were found. For example, if the toolbar is absent, id still holds
        // R.id.toolbar when control jumps to the throw.
        missingId: {
            id = R.id.controls_wrapper;
            FrameLayout controlsWrapper = rootView.findViewById(id);
            if (controlsWrapper == null) {
                break missingId;
            }

            id = R.id.image_view_logo;
            ImageView imageViewLogo = rootView.findViewById(id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.ucrop;
            UCropView ucrop = rootView.findViewById(id);
            if (ucrop == null) {
                break missingId;
            }

            id = R.id.ucrop_frame;
            FrameLayout ucropFrame = rootView.findViewById(id);
            if (ucropFrame == null) {
                break missingId;
            }

            // rootLayout needs no lookup; it is the root view itself.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new UcropActivityPhotoboxBinding((RelativeLayout) rootView, controlsWrapper,
                    imageViewLogo, toolbar, toolbarTitle, ucrop, ucropFrame, rootLayout);
        }
        // getResourceName turns the stored numeric ID into its readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
