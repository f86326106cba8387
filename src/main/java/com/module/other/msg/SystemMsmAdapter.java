/*
 * Binds system messages to one of two row layouts, chosen per item by whether it has an image.
 * Rows without one use the plain layout with SystemNormalMsgItemHolder; rows with one use the
 * picture layout with SystemSysMsgItemHolder. setItems keeps the caller's list itself and redraws
 * everything, so later appends to that list appear on the next notify.
 */
package com.module.other.msg;

import app.common.message.SystemMessage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.other.R;

import java.util.ArrayList;
import java.util.List;

public class SystemMsmAdapter extends BaseRecyclerAdapter {
    /**
     * Starts empty so the count and view types work before the first setItems.
     */
    private List<SystemMessage> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null or empty image string gives type 0; an item with an image value gives type 1.
        if (TextUtils.isEmpty(items.get(i).getSystemImg())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof SystemNormalMsgItemHolder) {
            ((SystemNormalMsgItemHolder) baseViewHolder).bind(items.get(i));
        } else if (baseViewHolder instanceof SystemSysMsgItemHolder) {
            ((SystemSysMsgItemHolder) baseViewHolder).bind(items.get(i));
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 falls through to the picture layout.
        if (viewType == 0) {
            return new SystemNormalMsgItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_system_normal_msg, parent, false));
        } else {
            return new SystemSysMsgItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_system_msg, parent, false));
        }
    }

    public void setItems(List<SystemMessage> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
