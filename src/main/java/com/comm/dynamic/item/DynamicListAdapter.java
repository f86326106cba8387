/*
 * Holds the feed's posts in a LinkedList and binds them to DynamicItemViewHolder rows.
 * refreshData, appendItems and prependItem replace or grow the list, while removeItem and
 * updateItem act on items matched by id and only when the given bean's upload status is 4 or 5.
 * Posts with a negative id count as still uploading and survive a refresh at the front of the
 * list. The list is created lazily, so a null list means zero rows, and a set topic adds one to
 * the count.
 */
package com.comm.dynamic.item;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.R;
import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicListAdapter extends BaseRecyclerAdapter {

    private LinkedList<DynamicItemBean> items;
    private HomeTopicBean topic;

    /**
     * 刷新时保留正在上传的数据
     *
     * @param data
     */
    public void refreshData(List<DynamicItemBean> data) {
        if (items == null) {
            items = new LinkedList<>();
        }
        // A null data list leaves the items untouched but still notifies the view. For example,
        // items [-1, 10, 11] refreshed with [20, 21] become [-1, 20, 21].
        if (data != null) {
            // Uploading items are collected before the clear, which would otherwise drop them.
            List<DynamicItemBean> uploadingItems = getUploadingItems();
            items.clear();
            if (uploadingItems != null) {
                items.addAll(uploadingItems);
            }
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for an empty or missing list and 1 otherwise; onCreateViewHolder does not read
        // the type.
        return items == null || items.size() <= 0 ? 0 : 1;
    }

    /**
     * 获取正在上传的数据
     *
     * @return
     */
    public List<DynamicItemBean> getUploadingItems() {
        // Returns null when there are no items and otherwise a new list, which may be empty.
        if (items == null || items.size() == 0) {
            return null;
        }
        List<DynamicItemBean> uploadingItem = new ArrayList<>();

        for (DynamicItemBean it : items) {
            //找出正在上传的
            if (it.id < 0) {
                uploadingItem.add(it);
            }
        }
        return uploadingItem;
    }

    /**
     * 获取最后一条的id
     *
     * @return
     */
    public int getLastId() {
        // Returns 0 when empty, otherwise the id of the last item, which after appendItems is the
        // last appended post.
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.getLast().id;
    }

    /**
     * 删除数据
     *
     * @param item
     */
    public void removeItem(DynamicItemBean item) {
        // Beans not marked with status 4 are ignored.
        if (item.getUploadStatus() == 4) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id == item.id) {
                    // The removed bean's content is set to null, and the range change rebinds the
                    // rows that moved up.
                    items.remove(i).setContent(null);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, items.size() - i);
                }
            }
        }
    }

    /**
     * 更新评论数和点赞状态
     * @param item
     */
    public void updateItem(DynamicItemBean item) {
        // Only status 5 copies counts and like state onto the matching stored bean; the like icon
        // is derived from agree here rather than copied.
        if (item.getUploadStatus() == 5) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id == item.id) {
                    items.get(i).commentNum = item.commentNum;
                    items.get(i).uiCommentNum = item.uiCommentNum;
                    items.get(i).likeNum = item.likeNum;
                    items.get(i).uiLikeNum = item.uiLikeNum;
                    items.get(i).agree = item.agree;
                    items.get(i).uiIsLikeImg = item.agree ? R.mipmap.icon_liked : R.mipmap.icon_unlike;
                    notifyItemChanged(i);

                }
            }
        }
    }

    /**
     * 添加数据
     *
     * @param data
     */
    public void appendItems(List<DynamicItemBean> data) {
        if (data == null) {
            return;
        }
        if (items == null) {
            items = new LinkedList<>();
        }

        // The insert range starts at the old size; 10 items plus 5 new notifies positions 10 to
        // 14.
        int start = items.size();
        items.addAll(data);

        notifyItemRangeInserted(start, data.size());
    }

    /**
     * 插入数据
     * @param item
     */
    public void prependItem(DynamicItemBean item) {
        if (items == null) {
            items = new LinkedList<>();
        }
        items.addFirst(item);
        notifyItemRangeInserted(0, 1);
    }

    public void setTopic(HomeTopicBean topic) {
        this.topic = topic;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        count = items == null ? 0 : items.size();
        if (items == null) {
            return 0;
        }
        // A set topic adds one row past the items; onBindViewHolder binds only positions below
        // items.size, so that row is not filled here.
        return topic == null ? count : count + 1;
    }

    @Override
    public long getItemId(int pos) {
        // Uses the post id, which is negative for uploading posts.
        return items.get(pos).id;
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Every view type gets a DynamicItemViewHolder.
        return DynamicItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof DynamicItemViewHolder && position < items.size()) {
            ((DynamicItemViewHolder) holder).bind(items.get(position));
        }
    }
}
