/*
 * Shows one home tab page as a grid of rooms with pull-to-refresh and load-more, fetching rooms
 * through the shared GameModel and optionally keeping only free rooms. bindTab attaches the holder
 * to a tab, resets paging and loads page 1. Refresh, load-more, the refresh button and a sub-tab
 * change posted to the tab's LiveData all lead into loadData. The static
 * UiStyleConfig.featureFlagF picks between an unpaged device or topic load and a paged load.
 * UiStyleConfig.defaultColorIndex, shared by every holder, turns the free-room filter off (-1) or
 * on. Raw pages collect in items so toggling the filter re-filters without a new request.
 */
package com.module.game;

import app.ui.style.UiStyleConfig;
import app.wx.model.BusSeat;
import app.wx.model.RoomInfo;
import app.core.common.callback.ApiCallback;
import app.util.DensityUtil;
import app.util.DeviceUtils;
import app.util.Logger;
import app.viewmodel.ViewModelUtils;
import app.game.bean.GameTabInfo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration2;
import com.module.game.bean.CategoryTopicBean;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameSubTabInfo;
import com.module.game.bean.HomeTabInfo;
import com.module.game.databinding.GameItemTabBinding;
import com.module.game.room.item.GameItemAdapter;
import com.module.game.search.RoomSearchActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

// game_item_tab对应的ViewHolder
public class GameTabItemHolder extends BaseViewHolder<GameItemTabBinding> implements Observer<Integer> {

    private GameItemTabBinding binding;
    private GameModel model;
    private GameItemAdapter adapter;
    public GameTabInfo tabInfo;

    /**
     * One-based page number for the next paged request; refresh, rebinding and the refresh button
     * put it back to 1, and load-more or a filtered page with too few rooms advance it.
     */
    public int pageIndex = 1;

    // 用来保存服务器原始数据
    public List<RoomInfo> items = new ArrayList<RoomInfo>();

    public GameTabItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        binding = getBinding();



        // Span count comes from UiStyleConfig.styleLevel, and the 10dp item decoration below gets
        // the same count so spacing lines up with the columns.
        binding.gameTabList.setLayoutManager(new GridLayoutManager(itemView.getContext(),UiStyleConfig.styleLevel));

        adapter = new GameItemAdapter();
        // Set before the adapter is attached, since RecyclerView rejects a stable-ids change once
        // the adapter has observers.
        adapter.setHasStableIds(true);
        binding.gameTabList.addItemDecoration(new GridItemDecoration2(DensityUtil.dp2px(binding.getRoot().getContext(), 10.0F), UiStyleConfig.styleLevel));
        binding.gameTabList.setItemAnimator(new DefaultItemAnimator());

        binding.gameTabList.setAdapter(adapter);
        binding.gameTabList.setHasFixedSize(true);
        // 获取model引用
        model = ViewModelUtils.getViewModel(itemView.getContext(), GameModel.class);

        // 初始化刷新控件
        binding.gameTabParent.setRefreshHeader(new MaterialHeader(itemView.getContext()));
        binding.gameTabParent.setRefreshFooter(new ClassicsFooter(itemView.getContext()));
        binding.gameTabParent.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadData();
            }
        });
        binding.gameTabParent.setEnableRefresh(true);
        // Load-more stays off until a paged response returns a non-empty list.
        binding.gameTabParent.setEnableLoadMore(false);

        // When featureFlagF is set, the refresh, free-room filter and search buttons are all
        // hidden.
        binding.btnRefresh.setVisibility(UiStyleConfig.featureFlagF ?View.GONE:View.VISIBLE);
        binding.btnKx.setVisibility(UiStyleConfig.featureFlagF ?View.GONE:View.VISIBLE);
        binding.btnSearch.setVisibility(UiStyleConfig.featureFlagF ?View.GONE:View.VISIBLE);

        binding.btnRefresh.setOnClickListener(v -> refreshList(v));
        binding.btnKx.setOnClickListener(v -> toggleFilter(v));
        binding.btnSearch.setOnClickListener(v -> openSearch(v));
        binding.searchClose.setOnClickListener(v -> closeSearch(v));
    }

    /**
     * Keeps every room when defaultColorIndex is -1. Otherwise a room with a non-empty seat map
     * passes if any seat has status 0, and a room without seats passes if its own status is 0, so
     * a seated room with no free seat is dropped whatever its own status. Returns null only for
     * null input, else a new list.
     */
    private List<RoomInfo> filterItems(GameTabInfo info, List<RoomInfo> items) {
        if(items == null) {
            return null;
        }
        List<RoomInfo> result = new ArrayList<>();

        for(int i = 0; i < items.size(); i++) {
            RoomInfo roomInfo  = items.get(i);

            // 在所有子页签下，都要根据game/room==0进行过滤
            if(UiStyleConfig.defaultColorIndex == -1) {
                result.add(roomInfo);
            }
            else if(roomInfo.getSeatMap() != null && roomInfo.getSeatMap().size() > 0) {
                for(int seatNumber : roomInfo.getSeatMap().keySet()) {
                    BusSeat seatInfo = roomInfo.getSeatMap().get(seatNumber);
                    if(seatInfo.getStatus() == 0) {
                        result.add(roomInfo);
                        // Stops at the first free seat so a room is added once however many seats
                        // are free.
                        break;
                    }
                }
            }
            else if(roomInfo.getStatus() == 0) {
                result.add(roomInfo);
            }
        }
        return result;
    }

    private void refreshList(View v) {
        // Plays only the header animation without firing onRefresh, so page 1 is requested
        // directly here.
        binding.gameTabParent.autoRefreshAnimationOnly();
        pageIndex = 1;
        loadData();
    }

    private void toggleFilter(View v) {
        // Flips the shared filter: any value other than 0 turns the free-room filter on (0), and 0
        // turns it off (-1); every holder reads this same static value.
        if(UiStyleConfig.defaultColorIndex!=0){
            UiStyleConfig.defaultColorIndex=0;
            binding.btnKx.setImageResource(R.mipmap.ui_ic_home_idle);
        }else {
            UiStyleConfig.defaultColorIndex=-1;//默认状态

            binding.btnKx.setImageResource(R.mipmap.ui_ic_home_playing);
        }


        // Re-filters the cached raw pages rather than fetching, so the change shows at once; items
        // is never null, so temp is a list here.
        List<RoomInfo> temp = filterItems(tabInfo, items);
        Logger.d("sssssssssss222", temp.size(), items.size());
        adapter.setDollList(temp);

        if(UiStyleConfig.defaultColorIndex==0) {
            // When few free rooms remain, the next page is requested; e.g. 30 cached rooms with 5
            // free gives 5 < 8, so page pageIndex+1 is loaded and appended, and loadData may keep
            // chaining from there.
            if(temp.size() < 8) {
                pageIndex++;
                loadData();
            }
        }
    }

    private void openSearch(View v) {
        RoomSearchActivity.start(itemView.getContext());
    }

    private void closeSearch(View v) {
        binding.searchInput.setVisibility(View.GONE);
        binding.searchClose.setVisibility(View.GONE);
        binding.searchInput.setText("");

        // The cast needs the view's context to be a BaseActivity.
        DeviceUtils.hideKeyboard((BaseActivity)v.getContext(), binding.searchInput);
    }

    private void loadData() {
        if (model == null)
            return;

        // This path ignores pageIndex, replaces the list on each load and never calls
        // finishLoadMore.
        if(UiStyleConfig.featureFlagF) {
            // loadData relies on bindTab having set tabInfo first.
            if(tabInfo.getSpecial()==1){
                model.loadDollDevices(tabInfo.getType(), new ApiCallback<DollDeviceList>() {
                    @Override
                    public void onSuccess(@NonNull DollDeviceList r) {
                        binding.gameTabParent.finishRefresh();
                        if(r != null) {
                            List<RoomInfo> temp = filterItems(tabInfo, r.list);
                            adapter.setDollList(temp);
                        }
                    }
                });
            }else {
                model.loadCategoryTopics(tabInfo.getType(), new ApiCallback<CategoryTopicBean>() {
                    @Override
                    public void onSuccess(@NonNull CategoryTopicBean r) {
                        binding.gameTabParent.finishRefresh();
                        adapter.setTopicList(r.topic);
                    }
                });
            }
        } else {
            // Captured because pageIndex can move on before the response arrives; the callback
            // uses the page it actually asked for to choose between replacing and appending.
            final int requestedPage = pageIndex;
            model.loadDollDevicesFiltered(tabInfo.getType(), tabInfo.subType, 0, requestedPage, new ApiCallback<DollDeviceList>() {
                @Override
                public void onSuccess(@NonNull DollDeviceList r) {
                    binding.gameTabParent.finishRefresh();
                    binding.gameTabParent.finishLoadMore();

                    // A null response or list switches load-more off and leaves the shown rows
                    // unchanged.
                    if (r != null && r.list != null) {
                        if (requestedPage == 1) {
                            // Page 1 restarts the raw cache and later pages extend it, so items
                            // holds every raw room fetched since the last page-1 load or bind.
                            items.clear();
                        }
                        if (!r.list.isEmpty())
                            items.addAll(r.list);

                        // Only this page is filtered, so appending keeps earlier filtered rows
                        // without re-filtering them.
                        List<RoomInfo> temp = filterItems(tabInfo, r.list);
                        if (temp != null) {
                            if (requestedPage == 1)
                                adapter.setDollList(temp);
                            else
                                adapter.appendDolls(temp);
                        }
                        // An empty page is taken as the end of the data and switches load-more
                        // off.
                        binding.gameTabParent.setEnableLoadMore(r.list != null && !r.list.isEmpty());

                        // 当前为筛选状态，如果数据太少那么应该继续加载
                        if(r.list != null && !r.list.isEmpty() && UiStyleConfig.defaultColorIndex != -1) {
                            // While filtering, a page leaving fewer than 6 free rooms triggers the
                            // next one; e.g. page 2 with 20 rooms and 4 free loads page 3,
                            // repeating until a page yields 6 or more or comes back empty.
                            if(temp  != null && temp.size() < 6) {
                                pageIndex++;
                                loadData();
                            }
                        }
                    } else {
                        binding.gameTabParent.setEnableLoadMore(false);
                    }
                }
            });
        }
    }

    // 子页签下是否允许显示当前房间
    private boolean matchesSubTab(RoomInfo info) {
        // Index 0 or below means no sub tab is chosen, and an index not below sub.size() is
        // treated the same, so every room passes. Otherwise index i selects sub entry i-1 (index 2
        // reads sub.get(1)), and its fieldName decides whether pushType or type is compared with
        // its subType.
        boolean pass = true;
        if (tabInfo == null || tabInfo.sub == null || tabInfo.subSelectedIndex <= 0 || tabInfo.subSelectedIndex >= tabInfo.sub.size())
            return pass;

        GameSubTabInfo st = tabInfo.sub.get(tabInfo.subSelectedIndex - 1);
        if ("pushType".equals(st.fieldName)) {
            pass = info.getPushType() == st.subType;
        } else {
            pass = info.getType() == st.subType;
        }
        return pass;
    }

    @Override
    public void onChanged(Integer integer) {
        // Runs when a value is posted on the bound tab's liveData; clears the grid first so rows
        // from the previous sub tab don't linger while page 1 of the new selection loads.
        adapter.setDollList(null);
        binding.gameTabParent.autoRefreshAnimationOnly();
        pageIndex = 1;
        loadData();
    }

    public void bindTab(HomeTabInfo info) {
        // Holders are reused across tabs, so the icon follows the shared filter on every bind.
        binding.btnKx.setImageResource(UiStyleConfig.defaultColorIndex == 0 ? R.mipmap.ui_ic_home_idle : R.mipmap.ui_ic_home_playing);

        // Detaches from the previous tab first, since an observeForever registration outlives the
        // view and would keep reloading this holder for a tab it no longer shows.
        if (tabInfo != null && tabInfo.sub != null) {
            tabInfo.liveData.removeObserver(this);
        }
        tabInfo = info.tabInfo;
        // Only tabs with sub tabs are observed; removing before observeForever keeps a single
        // registration when the same tab is bound again.
        if (tabInfo.sub != null) {
            tabInfo.liveData.removeObserver(this);
            tabInfo.liveData.observeForever(this);
        }
        pageIndex = 1;
        // Clears the raw cache so filter toggles cannot mix in rooms from the previous tab.
        items.clear();
        loadData();
    }

}
