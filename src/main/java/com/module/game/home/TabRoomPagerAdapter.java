/*
 * Pager adapter that gives each sub-tab of one category its own TabRoomItemHolder page. setTabs
 * stores the category and the sub-tab list and refreshes; onBindViewHolder then hands the category
 * and the sub-tab at that position to the holder, which loads its rooms. Until setTabs is called,
 * the pager has zero pages.
 */
package com.module.game.home;

import app.base.ui.ViewHolderFactory;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.R;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameSubTabInfo;

import java.util.List;

public class TabRoomPagerAdapter extends BaseRecyclerAdapter {


    public DollDeviceList deviceList;

    private List<GameSubTabInfo> subTabs = null;
    private int categoryId;

    @Override
    public int getItemCount() {
        return subTabs == null ? 0 : subTabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only TabRoomItemHolder instances are bound; any other holder type is left as it was
        // created.
        if (holder instanceof TabRoomItemHolder) {
            ((TabRoomItemHolder) holder).bind(categoryId, subTabs.get(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolderFactory.createHolder(parent, R.layout.game_item_tab, TabRoomItemHolder.class);
    }

    public void setTabs(int category, List<GameSubTabInfo> subTabs) {
        this.categoryId = category;
        this.subTabs = subTabs;
        notifyDataSetChanged();
    }

    public String getPageTitle(int position) {
        return "tabInfoList.get(position).tabInfo.getName()";
    }
}
