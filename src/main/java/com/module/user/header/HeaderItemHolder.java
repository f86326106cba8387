/*
 * Row holder for one avatar entry: bind stores the HeaderUI, pushes it into the item layout and
 * loads its image with rounded corners. A tap hands the stored entry to the UserModel's
 * default-avatar bean as the selected one; that bean is what SelectHeaderActivity later reads when
 * submitting. The UserModel is fetched from the view's context when the holder is built. An image
 * picker method asks for storage permission first, then starts a single, square-cropped,
 * compressed selection.
 */
package com.module.user.header;

import app.core.common.image.ImageLoader;
import lib.core.common.util.PermissionUtil;
import app.viewmodel.ViewModelUtils;
import image.loader.GlideImageLoader;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.PictureSelector;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UiItemHeaderBinding;
import com.module.user.me.UserModel;

public class HeaderItemHolder extends BaseViewHolder<UiItemHeaderBinding> {
    private UserModel userModel;
    private HeaderUI headerUi;

    public HeaderItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        userModel = ViewModelUtils.getViewModel(itemView.getContext(), UserModel.class);
        itemView.setOnClickListener(this::onItemClick);
    }

    public static HeaderItemHolder create(ViewGroup viewGroup) {
        UiItemHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.ui_item_header, viewGroup, false);
        return new HeaderItemHolder(binding);
    }

    private void openImagePicker() {
        // The cast requires the row to sit inside SelectHeaderActivity, whose onActivityResult
        // handles request code 66 used below.
        SelectHeaderActivity activity = (SelectHeaderActivity) itemView.getContext();
        // Without permission it only asks for it and returns, so the picker opens only on a later
        // call after permission is granted.
        if (!PermissionUtil.hasStoragePermission(activity)) {
            PermissionUtil.requestStoragePermission(activity);
            return;
        }
        PictureSelector.create(activity)
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .imageEngine(GlideImageLoader.getInstance())
                .maxSelectNum(1)
                .isEnableCrop(true)
                .isCompress(true)
                .isPreviewImage(true)
                .withAspectRatio(1, 1)
                .forResult(66);

    }


    private void onItemClick(View v) {
        // A click before any bind leaves headerUi null and is ignored.
        if (headerUi != null) {
            userModel.getDefaultAvatar().updateSelected(headerUi);
        }
    }

    public void bind(HeaderUI ui) {
        headerUi = ui;
        getBinding().setUi(ui);
        // Applies the new entry at once, so a recycled row shows its current data before it is
        // drawn.
        getBinding().executePendingBindings();
        if (!TextUtils.isEmpty(ui.url))
            ImageLoader.loadRounded(getBinding().headerImg, ui.url.toString(), 16);
    }
}
