/*
 * Binds the ucrop_picture_gf_adapter_edit_list layout, a RelativeLayout root with three ImageViews
 * and one TextView. inflate builds the tree detached and adds it only on request. bind then
 * resolves iv_dot, iv_photo, iv_video and tv_gif in that order into dotImage, photoImage,
 * videoImage and gifText. The first ID not found ends bind with a NullPointerException naming it.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.R;

/**
 * ViewBinding implementation for ucrop_picture_gf_adapter_edit_list.xml
 */
public final class UcropPictureGfAdapterEditListBinding implements ViewBinding {
    @NonNull private final RelativeLayout root;

    @NonNull public final ImageView dotImage;
    @NonNull public final ImageView photoImage;
    @NonNull public final ImageView videoImage;
    @NonNull public final TextView gifText;

    /**
     * Private; only bind creates instances, after all four views are found.
     */
    private UcropPictureGfAdapterEditListBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView dotImage,
            @NonNull ImageView photoImage,
            @NonNull ImageView videoImage,
            @NonNull TextView gifText) {
        this.root = root;
        this.dotImage = dotImage;
        this.photoImage = photoImage;
        this.videoImage = videoImage;
        this.gifText = gifText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UcropPictureGfAdapterEditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcropPictureGfAdapterEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root layout params from that parent
        // without adding it. If true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.ucrop_picture_gf_adapter_edit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcropPictureGfAdapterEditListBinding bind(@NonNull View rootView) {
        // Remembers the ID being searched so the error below can name it.
        int id;
        // The four lookups run in order and the first null breaks out. For example, with iv_video
        // absent, id holds R.id.iv_video at the throw and tv_gif is never checked.
        missingId: {
            id = R.id.iv_dot;
            ImageView dotImage = rootView.findViewById(id);
            if (dotImage == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView videoImage = rootView.findViewById(id);
            if (videoImage == null) {
                break missingId;
            }

            id = R.id.tv_gif;
            TextView gifText = rootView.findViewById(id);
            if (gifText == null) {
                break missingId;
            }

            // Unchecked cast: the layout root must be a RelativeLayout.
            return new UcropPictureGfAdapterEditListBinding((RelativeLayout) rootView, dotImage,
                    photoImage, videoImage, gifText);
        }
        // Reached only through a break; builds the message from the failed ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
