/*
 * Feeds the tab pager: each GameTabInfo is wrapped in a HomeTabInfo carrying its position, and
 * every page is a GameTabItemHolder inflated from game_item_tab and bound to that wrapper. A
 * sub-tab choice is written into the shared GameTabInfo and announced through its LiveData, which
 * the bound holder observes in order to reload.
 */
package com.module.game;

import app.ui.style.UiStyleConfig;
import app.base.ui.ViewHolderFactory;
import app.game.bean.GameTabInfo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.bean.HomeTabInfo;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends BaseRecyclerAdapter {
    private List<GameTabInfo> tabInfos = null;
    private List<HomeTabInfo> tabs = null;

    @Override
    public int getItemCount() {
        if(tabs == null) {
            return 0;
        } else  if(UiStyleConfig.defaultColorIndex == 4) {
            return tabs.isEmpty() ? 0 : 1;
        } else {
            return tabs.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof GameTabItemHolder) {
            ((GameTabItemHolder)holder).bindTab(tabs.get(position));
        }
    }

    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolderFactory.createHolder(parent, R.layout.game_item_tab, GameTabItemHolder.class);
    }

    public void setTabInfos(List<GameTabInfo> tabs) {
        this.tabInfos = tabs;
        // Null or empty input keeps the earlier tabs list, though the pager is still refreshed.
        if(this.tabInfos != null && this.tabInfos.size() > 0) {
            this.tabs = new ArrayList<>();
            for(int i = 0; i < tabInfos.size(); i++) {
                GameTabInfo tab = tabInfos.get(i);

                HomeTabInfo info = new HomeTabInfo();
                info.index = i;
                info.tabInfo = tab;

                this.tabs.add(info);
            }
        }
        notifyDataSetChanged();
    }

    public void setSubSelectedIndex(int position, int index) {
        if(this.tabs != null && position < this.tabs.size()) {
            // LiveData delivers each post even when the value repeats, so posting the same 1 every
            // time still makes the observing GameTabItemHolder clear and reload.
            this.tabs.get(position).tabInfo.subSelectedIndex  = index;

            // 设置脏标识，告诉HolderItem重新读取数据
            this.tabs.get(position).tabInfo.liveData.postValue(1);
        }
    }

    public String getTabTitle(int position) {
        // Returns null when tabs were never set or position lies past the end.
        if(this.tabs == null || position >= this.tabs.size())
            return null;
        return this.tabs.get(position).tabInfo.getName();
    }
}
