/*
 * One pager page that lists a category's rooms for one sub-tab in a grid, with pull-to-refresh and
 * load-more. bind resets paging and calls loadDevices, which adds each result page to items and
 * notifies the adapter by range. The refresh button only fetches statuses and writes them onto
 * rooms already listed. The sort button reorders the same list, so categoryId, subTabInfo, page
 * and items are shared by all these paths.
 */
package com.module.game.home;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.core.common.callback.ApiCallback;
import app.util.DensityUtil;
import app.ui.style.UiStyleConfig;
import app.viewmodel.ViewModelUtils;
import app.wx.model.RoomInfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration2;
import com.module.game.GameModel;
import com.module.game.R;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameRoomStatus;
import com.module.game.bean.GameSubTabInfo;
import com.module.game.databinding.GameItemTabBinding;
import com.module.game.room.item.GameItemAdapter;
import com.module.game.search.RoomSearchActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示娃娃列表
 */
public class TabRoomItemHolder extends BaseViewHolder<GameItemTabBinding> {
    private int categoryId;
    private GameItemAdapter itemAdapter;
    private GameModel gameModel;
    /**
     * 1-based number of the last requested page; pull-to-refresh resets it to 1, and load-more
     * increments it before requesting.
     */
    private int page = 1;
    public List<RoomInfo> items = new ArrayList<>();
    private GameItemTabBinding binding;
    private GameSubTabInfo subTabInfo;
    /**
     * 1 puts rooms with status 0 first, and 0 orders by bus id; because it starts at 1, the first
     * sort click switches to bus-id order.
     */
    private int sortMode = 1;

    public TabRoomItemHolder(ViewDataBinding binding) {
        super(binding);
        this.binding = getBinding();
        // Column count and item spacing both come from UiStyleConfig.styleLevel, so the grid and
        // its decoration agree.
        this.binding.gameTabList.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), UiStyleConfig.styleLevel));
        itemAdapter = new GameItemAdapter();
        itemAdapter.setHasStableIds(true);
        this.binding.gameTabList.addItemDecoration(new GridItemDecoration2(DensityUtil.dp2px(this.binding.getRoot().getContext(), 10.0F), UiStyleConfig.styleLevel));
        this.binding.gameTabList.setItemAnimator(new DefaultItemAnimator());
        this.binding.gameTabList.setAdapter(itemAdapter);

        gameModel = ViewModelUtils.getViewModel(this.itemView.getContext(), GameModel.class);

        this.binding.gameTabParent.setEnableLoadMore(true);
        this.binding.gameTabParent.setRefreshHeader(new MaterialHeader(this.itemView.getContext()));
        this.binding.gameTabParent.setRefreshFooter(new ClassicsFooter(this.itemView.getContext()));

        this.binding.btnSearch.setOnClickListener(this::onSearchClick);
        this.binding.btnRefresh.setOnClickListener(this::onRefreshClick);
        this.binding.btnKx.setOnClickListener(this::onSortClick);

        this.binding.gameTabParent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadDevices();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadDevices();
            }
        });

        // items is handed to the adapter once here; the code below changes it in place and reports
        // each change through notify calls.
        itemAdapter.setDollList(items);
    }

    //打开搜索
    private void onSearchClick(View view) {
        RoomSearchActivity.start(itemView.getContext());
    }

    private void loadDevices() {
        // The tab this request belongs to is captured so that a reply arriving after bind has
        // switched this holder to another tab is dropped; subTabInfo is compared by reference.
        final int requestCategoryId = this.categoryId;
        final GameSubTabInfo requestTabInfo = this.subTabInfo;
        gameModel.loadDollDevicesFiltered(this.categoryId, subTabInfo.subType, 0, page, new ApiCallback<DollDeviceList>() {
            @Override
            public void onSuccess(DollDeviceList dollDeviceList) {
                if (requestCategoryId != categoryId || requestTabInfo != subTabInfo) {
                    return;
                }
                getBinding().gameTabParent.finishRefresh();
                getBinding().gameTabParent.finishLoadMore();
                if (dollDeviceList.isState()) {

                    //初始化
                    if (page == 1) {
                        itemAdapter.notifyItemRangeRemoved(0, itemAdapter.getItemCount());
                        items.clear();
                        items.addAll(dollDeviceList.list);
                        itemAdapter.notifyItemRangeInserted(0, dollDeviceList.list.size());
                    } else {
                        int old = items.size();
                        items.addAll(dollDeviceList.list);
                        itemAdapter.notifyItemRangeInserted(old, dollDeviceList.list.size());
                    }

                    //无更多数据处理
                    getBinding().gameTabParent.setEnableLoadMore(!dollDeviceList.list.isEmpty());
                } else if (page > 1) {
                    // A failed load-more steps page back, so the next load-more asks for the same
                    // page again; for example, a failed page 3 leaves page at 2.
                    page--;
                }
            }
        });
    }

    private void loadRoomStatus() {
        gameModel.loadRoomStatus(this.categoryId, subTabInfo.subType, new ApiCallback<GameRoomStatus>() {
            @Override
            public void onSuccess(GameRoomStatus gameRoomStatus) {
                if (gameRoomStatus.isState()) {
                    // Statuses are indexed by bus id, and a repeated bus id keeps the later entry.
                    // Rooms with no entry keep their current status.
                    Map<Integer, GameRoomStatus.RoomStatus> stm = new HashMap<>();
                    for (GameRoomStatus.RoomStatus item : gameRoomStatus.data) {
                        stm.put(item.busId, item);
                    }

                    for (RoomInfo room : items) {
                        GameRoomStatus.RoomStatus st = stm.get(room.getBusId());
                        if (st != null) {
                            room.setStatus(st.status);
                        }
                    }
                    // Every row is reported changed because any of them may now show a new status.
                    itemAdapter.notifyItemRangeChanged(0, itemAdapter.getItemCount());
                }
            }
        });
    }

    /**
     * Called by the pager adapter each time this holder is shown for a tab; a recycled holder
     * drops the previous tab's rows before loading page 1 of the new one.
     */
    public void bind(int categoryId, GameSubTabInfo tabInfo) {
        this.categoryId = categoryId;
        this.subTabInfo = tabInfo;
        this.page = 1;
        itemAdapter.notifyItemRangeRemoved(0, itemAdapter.getItemCount());
        items.clear();

        loadDevices();
    }

    //刷新
    private void onRefreshClick(View view) {
        loadRoomStatus();
    }

    //排序
    private void onSortClick(View view) {
        // Mode and icon flip before sorting, so the comparator below reads the new mode.
        if (sortMode != 0) {
            sortMode = 0;
            binding.btnKx.setImageResource(R.mipmap.ui_ic_home_idle);
        } else {
            sortMode = 1;
            binding.btnKx.setImageResource(R.mipmap.ui_ic_home_playing);
        }

        // Collections.sort is stable, so in status mode rooms keep their relative order within the
        // status-0 group and within the rest.
        Collections.sort(items, new Comparator<RoomInfo>() {
            @Override
            public int compare(RoomInfo o1, RoomInfo o2) {
                if(sortMode == 1){
                    // status 0 first
                    if (o1.getStatus() == 0 && o2.getStatus() != 0) {
                        return -1;
                    } else if (o1.getStatus() != 0 && o2.getStatus() == 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else{
                    return Integer.compare(o1.getBusId(), o2.getBusId());
                }

            }
        });

        // Positions move during sorting, so every row is rebound.
        itemAdapter.notifyItemRangeChanged(0, itemAdapter.getItemCount());
    }
}
