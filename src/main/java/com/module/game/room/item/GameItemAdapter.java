/*
 * Feeds a RecyclerView from one of two lists, topic entries or room entries. Whenever topicList is
 * non-null it wins in item count, item id and view type, so every row becomes a topic row of type
 * 1; otherwise every row is a room row of type 0. onCreateViewHolder picks the holder class from
 * that type, and onBindViewHolder dispatches on the holder class to choose which list to read.
 */
package com.module.game.room.item;

import app.wx.model.RoomInfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.R;
import com.module.game.topic.HomeTopicItemHolder;
import com.module.ui.databinding.UiGameItemHolderBinding;

import java.util.List;

public class GameItemAdapter extends BaseRecyclerAdapter {

    public List<HomeTopicBean> topicList;
    private List<RoomInfo> dollList;

    public void setTopicList(List<HomeTopicBean> topicList) {
        this.topicList = topicList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (topicList != null) {
            return topicList.size();
        }
        return dollList == null ? 0 : dollList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the same precedence as getItemCount: topicId for topics, otherwise the room's
        // bus id.
        return topicList != null ? topicList.get(position).topicId : dollList.get(position).getBusId();
    }

    @Override
    public int getItemViewType(int position) {
        if (topicList != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The holder class matches the view type, so GameItemHolder rows read dollList and
        // HomeTopicItemHolder rows read topicList.
        if (holder instanceof GameItemHolder) {
            ((GameItemHolder) holder).bindDoll(dollList.get(position));
        } else if(holder instanceof HomeTopicItemHolder) {
            ((HomeTopicItemHolder) holder).bind(topicList.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return HomeTopicItemHolder.create(parent);
        }
        // Type 0 rows use a data-binding layout, whose binding GameItemHolder casts back to
        // UiGameItemHolderBinding.
        UiGameItemHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_game_item_holder, parent, false);
        return new GameItemHolder(binding);
    }

    public List<RoomInfo> getDollList() {
        return dollList;
    }

    public void setDollList(List<RoomInfo> dollList) {
        // Clearing a non-empty list reports the old size as removed, e.g. 8 rooms gives
        // notifyItemRangeRemoved(0, 8); any other change replaces the list and redraws everything.
        if (dollList == null && this.dollList != null) {
            int count = this.dollList.size();
            this.dollList = null;
            notifyItemRangeRemoved(0, count);
        } else {
            this.dollList = dollList;
            notifyDataSetChanged();
        }
    }

    public void appendDolls(List<RoomInfo> list) {
        // Requires dollList to have been set first; new rows are reported from the old size on, so
        // 10 rooms plus 5 new notifies positions 10 to 14.
        int size = dollList.size();
        dollList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }
}
