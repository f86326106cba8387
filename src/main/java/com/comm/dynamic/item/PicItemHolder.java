/*
 * Draws one cell of the picture grid, either a picked image or the add slot, and turns taps into a
 * PicEvent posted on the default EventBus. Cell sizes are computed once, at construction, from the
 * screen width. bind must run before a click is handled, because onItemClick reads the position,
 * list, add flag and current media that bind stores. A tap on an image also opens a full-screen
 * preview of the whole list, starting at that image.
 */
package com.comm.dynamic.item;

import app.dynamic.event.pic.PicEvent;
import app.util.ScreenUtils;
import app.util.DensityUtil;
import app.core.common.image.ImageLoader;
import image.loader.GlideImageLoader;
import com.luck.picture.lib.PictureSelector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;
import com.comm.dynamic.databinding.ItemDynamicPicBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PicItemHolder extends BaseViewHolder<ItemDynamicPicBinding> {

    private int position = 0;
    private List<LocalMedia> mediaList;
    private boolean isAddItem = false;
    private LocalMedia currentMedia;

    private int gridItemSize = 0;
    private int singleItemSize = 0;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * One event object per holder is reused for every click, so fields set by an earlier click
     * stay on it.
     */
    private PicEvent statsTracker;

    public PicItemHolder(ViewDataBinding binding) {
        super(binding);
        this.layoutParams = itemView.getLayoutParams();
        this.statsTracker = new PicEvent();
        // Three cells per row: the screen width minus 52dp of spacing, divided by 3. For example,
        // a 1080px screen where 52dp is 156px gives (1080 - 156) / 3 = 308px.
        this.gridItemSize = (ScreenUtils.screenWidth -
                DensityUtil.dp2px(binding.getRoot().getContext(), 52.0F)) / 3;
        this.singleItemSize = DensityUtil.dp2px(binding.getRoot().getContext(),
                200.0F);
        // Both views share one listener, which tells them apart by view id.
        getBinding().itemPic.setOnClickListener(this::onItemClick);
        getBinding().itemDelete.setOnClickListener(this::onItemClick);
    }

    public static PicItemHolder create(ViewGroup parent) {
        return new PicItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_dynamic_pic, parent, false));
    }

    /**
     * 打开单独预览
     */
    private void openPictureSelector(Context context) {
        // The context is cast to BaseActivity, so the cell must sit in a screen hosted by one. The
        // preview starts at this cell's position in the full list.
        PictureSelector.create(((BaseActivity) context))
                .themeStyle(com.module.im.R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageLoader.getInstance())
                .openExternalPreview(position, mediaList);
    }

    public void bind(List<LocalMedia> mediaList, int position, boolean showAddButton) {
        this.position = position;
        this.mediaList = mediaList;
        int itemSize = gridItemSize;
        // A lone image with no add button gets the larger 200dp size. Every other case uses the
        // grid size.
        if (!showAddButton && mediaList.size() <= 1) {
            itemSize = singleItemSize;
        }
        layoutParams.height = itemSize;

        // With exactly one image the cell is square; otherwise its width fills the grid column.
        if (mediaList.size() == 1) {
            layoutParams.width = itemSize;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The add slot is the row just past the last image, for example position 3 when three
        // images are held.
        this.isAddItem = position == mediaList.size();

        if (isAddItem) {
            ImageLoader.loadResource(getBinding().itemPic,
                    R.mipmap.btn_addphoto_82_normal);
        } else {
            // currentMedia is kept so that a later delete click can report it.
            currentMedia = mediaList.get(position);
            ImageLoader.loadRounded(getBinding().itemPic,
                    currentMedia.getPath(), 24);
        }
        // the add button shows its word over its art; a picture shows none
        getBinding().itemPic.setContentDescription(isAddItem ? itemView.getContext().getString(R.string.dynamic_pic) : null);

       // The delete badge shows only on image cells, and only when the add button is enabled.
       getBinding().itemDelete.setVisibility(showAddButton && !isAddItem ? View.VISIBLE : View.GONE);
    }

    /**
     * 事件分发
     */
    public void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.item_pic) {
            //点击加号
            if (isAddItem) {
                // The event type tells the three taps apart: 1 for the add slot, 2 for delete and
                // 3 for an image preview.
                statsTracker.setType(1);
            } else {
                statsTracker.setType(3);
                //打开大图预览
                openPictureSelector(view.getContext());
            }
        } else if (id == R.id.item_delete) {
            // Delete reports the media stored by the last bind, not one looked up by position at
            // click time.
            statsTracker.setMedia(currentMedia);
            statsTracker.setType(2);
        }

        //事件通知其他组件
        EventBus.getDefault().post(statsTracker);
    }
}
