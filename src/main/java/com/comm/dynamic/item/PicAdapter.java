/*
 * Feeds a grid of up to six picked images to a RecyclerView, each row drawn by a PicItemHolder.
 * When the add button is enabled, it appends one extra trailing row while fewer than six images
 * are held. The list is shared by reference, since setMediaList keeps the caller's list and
 * getMediaList hands it out, so edits made elsewhere show only after a notify call.
 */
package com.comm.dynamic.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * 是否显示添加按钮
     */
    private boolean showAddButton = false;
    private List<LocalMedia> mediaList = new ArrayList<>();

    public PicAdapter(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    @Override
    public int getItemCount() {
        if (mediaList == null) {
            return 1;
        }
        // Example: with the add button on and 4 images this gives 5 rows, the last being the add
        // slot. At 6 images it gives 6 rows and the slot is gone.
        return (showAddButton && mediaList.size() < 6) ? mediaList.size() + 1 : mediaList.size();
    }

    /**
     * 获得图片张数
     */
    public int getMediaCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The whole list goes to the holder so it can tell the add slot, whose position equals the
        // list size, from an image row.
        if (holder instanceof PicItemHolder) {
            ((PicItemHolder) holder).bind(mediaList, position, showAddButton);
        }
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    /**
     * 添加图片
     */
    public void addMedia(List<LocalMedia> mediaList) {
        if (this.mediaList == null) {
            if (mediaList != null) {
                this.mediaList = mediaList;
                notifyDataSetChanged();
            }
        } else {
            // Example: 3 held plus 3 added gives startPosition 3 and three inserts at positions 3
            // to 5.
            int startPosition = this.mediaList.size();
            this.mediaList.addAll(mediaList);
            // Reaching six drops the trailing add slot, which sat after the old items, so its
            // removal is reported along with the inserts.
            if (this.mediaList.size() == 6) {
                notifyItemRemoved(startPosition);
            }
            notifyItemRangeInserted(startPosition, mediaList.size());
        }
    }

    /**
     * 删除图片
     */
    public void removeMedia(LocalMedia media) {
        // indexOf matches by LocalMedia equality. A media that is not in the list changes nothing.
        int index = this.mediaList.indexOf(media);
        if (index >= 0) {
            this.mediaList.remove(index);
            notifyItemRemoved(index);
            // Removing the sixth image brings back the trailing add slot.
            if (showAddButton && this.mediaList.size() == 5) {
                notifyItemInserted(5);
            }
            // Later rows are bound again, since each holder keeps its position.
            notifyItemRangeChanged(index, getItemCount() - index);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row, the add slot included, uses the same holder type, so viewType is not used.
        return PicItemHolder.create(parent);
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        if (mediaList == null) {
            return;
        }
        // The caller's list is stored as is, so later edits to it change this adapter's contents
        // directly.
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }
}
