/*
 * Screen for one game category that pages through its sub-tabs. onCreate resolves a GameTab from
 * the launch intent and puts a "全部" sub-tab first, then builds a ViewPager2 of room-list pages and
 * a title strip. The pager adapter and the navigator adapter both read the same tabInfo.sub list,
 * so page index and title index match. Swipes reach the strip through the page-change callback,
 * and title clicks move the pager with setCurrentItem.
 */
package com.module.game.home;

import app.game.bean.GameTab;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseActivity;
import com.module.game.GameModel;
import com.module.game.R;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameSubTabInfo;
import com.module.ui.databinding.UiActivityNewTabRoomBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 游戏/房间/分类子TAB
 */
public class TabRoomActivity extends BaseActivity implements Observer<Integer> {

    private UiActivityNewTabRoomBinding binding;

    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;
    private TabRoomPagerAdapter pagerAdapter;

    public DollDeviceList deviceList;
    private GameTab tabInfo;
    private int tabType;
    private GameModel gameModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_new_tab_room);
        // The plain name extra is shown first; when a GameTab is present, its name replaces it
        // below.
        binding.tabRoomTitle.setText(getIntent().getStringExtra("name"));
        tabType = getIntent().getIntExtra("type", 0);
        // startWithInfo supplies this extra and start does not, so on the start path it is null
        // here.
        tabInfo = (GameTab) getIntent().getSerializableExtra("info");
        // Started with type and name only: the screen lists that type under the "all" tab.
        if (tabInfo == null) { tabInfo = new GameTab(); tabInfo.type = tabType; tabInfo.name = getIntent().getStringExtra("name"); }

        if(tabInfo != null){
            tabType = tabInfo.type;
            binding.tabRoomTitle.setText(tabInfo.name);

            // This synthetic tab's subType -1 is what the "全部" page sends as its sub-type when it
            // loads rooms.
            GameSubTabInfo subTabInfo = new GameSubTabInfo();
            subTabInfo.subType = -1;
            subTabInfo.name = "全部";

            // A new list is built so "全部" sits at index 0, ahead of the server sub-tabs; for
            // example, two server tabs give three pages, with "全部" first.
            List<GameSubTabInfo> newList = new ArrayList<>();
            newList.add(subTabInfo);
            if(tabInfo.sub != null){
                newList.addAll(tabInfo.sub);
            }
            tabInfo.sub = newList;
        }

        gameModel = ViewModelUtils.getViewModel(this, GameModel.class);
        gameModel.observe(this, this);


        // The title strip is hidden when only "全部" exists, as when sub was null, since a single
        // title offers nothing to switch between.
        binding.pagerStrip.setVisibility(tabInfo == null || tabInfo.sub.size() <= 1 ? View.GONE : View.VISIBLE);

        // setTabs comes last, after both the pager and the navigator exist, because the page
        // callbacks forward to commonNavigator.
        initViewPager();
        initNavigator();
        if (tabInfo != null) {
            pagerAdapter.setTabs(tabInfo.type, tabInfo.sub);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the back button id is handled, and it closes the screen.
     */
    public void onTabClick(View view) {
        if (view.getId() == R.id.tab_room_back) {
            finish();
        }
    }

    private void initViewPager() {
        pagerAdapter = new TabRoomPagerAdapter();
        binding.gameViewPager.setAdapter(pagerAdapter);
        // Forwards every scroll, selection and scroll-state change to the navigator, so the
        // highlighted title and the indicator follow swipes.
        binding.gameViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TabRoomActivity.this.commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                TabRoomActivity.this.commonNavigator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                TabRoomActivity.this.commonNavigator.onPageScrollStateChanged(state);
            }
        });
    }

    private void initNavigator() {
        commonNavigator = new CommonNavigator(this);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the same list the pager adapter received, so each title index is also a
                // page index.
                return TabRoomActivity.this.tabInfo == null ? 0 : TabRoomActivity.this.tabInfo.sub.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(getResources().getColor(R.color.white));
                titleView.setText(TabRoomActivity.this.tabInfo.sub.get(index).name);
                // Equal min and max sizes keep titles at 18 whether selected or not; only the
                // colour transitions, from grey to white.
                titleView.setMinTextSize(18);
                titleView.setMaxTextSize(18);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so a tap jumps straight to that title's
                        // page.
                        TabRoomActivity.this.binding.gameViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(TabRoomActivity.this.getResources().getColor(R.color.ui_main));
                // A 50dp radius rounds the filled background drawn behind the selected title.
                indicator.setRoundRadius(UIUtil.dip2px(context,50.0));
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        binding.pagerStrip.setNavigator(commonNavigator);
    }

    /**
     * onCreate turns these two extras into a GameTab whose only sub-tab is "全部", so the strip
     * stays hidden.
     */
    public static void start(Context context, int type, String name) {
        Intent intent = new Intent(context, TabRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void onChanged(Integer integer) {

    }

    /**
     * The GameTab's sub list becomes the pages that follow "全部".
     */
    public static void startWithInfo(Context context, GameTab info) {
        Intent intent = new Intent(context, TabRoomActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }
}
