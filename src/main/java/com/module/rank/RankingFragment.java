/*
 * Hosts the ranking pages in a ViewPager, with a row of rank tabs above it and a three-way date
 * selector. The tab list and the page list are built in the same loop from the app config: four of
 * each when needHide is 0, otherwise only tabs three and four. Because of this, tab index and page
 * index always match. Page swipes resize the tab titles between 14 and 24 sp, and date clicks
 * reload the visible page. Scroll reports coming back from the pages fade in the title background.
 */
package com.module.rank;

import app.rank.api.RankPrizeLoader;
import app.channel.AppConfig;
import app.util.DensityUtil;
import app.ui.style.UiStyleConfig;
import app.ui.style.ViewCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.BaseFragment;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiFragmentRankingBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class RankingFragment extends BaseFragment implements ViewCallback , RankPrizeLoader {
    private UiFragmentRankingBinding binding;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Rank tab labels in page order. Its size, 2 or 4, sets how many pages exist and which page a
     * tab click opens.
     */
    private ArrayList<TextView> tabViews;
    private ArrayList<RankTabFragment> tabFragments;
    private View headerView;
    private int tabOffsetPx = 0;
    /**
     * currentPage is the selected page. lastPage is the page before the latest selection, reset to
     * currentPage once the pager goes idle.
     */
    private int currentPage = 0, lastPage = 0;
    private int selectedColor = 0;
    private int defaultColor = 0;
    /**
     * Date tab in use: 0, 1 or 2 from the day, week and month click handlers. New pages start on
     * it.
     */
    private int selectedDateIndex = 0;
    private ArrayList<TextView> dateTabViews;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_ranking, container, false);
        binding.setTarget(this);
        setupPager();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupPager() {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        tabViews = new ArrayList<>();
        // needHide 0 keeps all four tabs, and any other value drops tabs one and two.
        if (appConfig.needHide == 0) {
            tabViews.add(binding.tabOne);
            tabViews.add(binding.tabTwo);
        }
        tabViews.add(binding.tabThree);
        tabViews.add(binding.tabFour);
        binding.tabOne.setVisibility(appConfig.needHide == 0 ? View.VISIBLE : View.GONE);
        binding.tabTwo.setVisibility(appConfig.needHide == 0 ? View.VISIBLE : View.GONE);
        tabOffsetPx = DensityUtil.dp2px(getContext(), 60.0F);
        initDateTabs();
        final int count = tabViews.size();
        tabFragments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RankTabFragment tabFragment = new RankTabFragment();
            Bundle bundle = new Bundle();
            // type is the tab's own index (3 and 4 are 2 and 3 when tabs one and two are hidden).
            // Each page starts on the current date tab.
            bundle.putInt("type", i + 4 - count);
            bundle.putInt("tabIndex",selectedDateIndex);
            tabFragment.setScrollCallback(this);
            tabFragment.setArguments(bundle);
            tabFragments.add(tabFragment);
        }
        final FragmentManager fragmentManager = getChildFragmentManager();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        pagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags fragments by this id. Fragments created by updateTab
                // therefore get fresh tags instead of being matched to old ones by position.
                return tabFragments.get(position).hashCode();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, which updateTab
                // needs after it replaces the list.
                return POSITION_NONE;
            }

            // pages are hidden rather than detached so they keep their state
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Fragment item = (Fragment) object;
                fragmentManager.beginTransaction().hide(item).commit();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The default lookup may return a fragment that destroyItem hid earlier, so it is
                // shown again.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentManager.beginTransaction().show(fragment).commit();
                return fragment;
            }
        };
        binding.rankingViewPager.setAdapter(pagerAdapter);
        binding.rankingViewPager.setCurrentItem(0);
        binding.rankingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int pageIndex = 0;
            private int lastState = -1;

            public void onPageScrollStateChanged(int state) {
                lastState = state;
                // SETTLING marks the glide after a drag or setCurrentItem. onPageScrolled only
                // scales tabs in this state.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    onPageStartDrag();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once the pager is idle, sizes snap to exact values, which drops any
                    // leftovers from truncated steps.
                    lastPage = currentPage;
                    highlightTab(currentPage);
                }
            }

            public void onPageScrolled(int position, float offset, int offsetPx) {
                if (offset > 0 && lastState == ViewPager.SCROLL_STATE_SETTLING) {
                    if (lastPage != currentPage) {
                        // Only frames between the old and new pages count. Going left, the pager
                        // reports position == currentPage with offset falling. Going right, it
                        // reports currentPage - 1 with offset rising.
                        if (lastPage > currentPage && position == currentPage || lastPage < currentPage && position == currentPage - 1) {
                            scaleTabs(lastPage, currentPage, offset);
                        }
                    }
                }
            }

            public void onPageSelected(int position) {
                lastPage = currentPage;
                currentPage = position;
                // start from the previous tab's sizes; scaleTabs animates toward the new one while settling
                highlightTab(lastPage);
                // The title alpha follows the new page's own scroll sum, so 200px gives 0.5.
                binding.titleBg.setAlpha(tabFragments.get(currentPage).getScrollOffset()/400f);
            }
        });
        highlightTab(0);
    }

    private void onPageStartDrag() {
    }

    private void highlightTab(int index) {
        for (int i = 0; i < tabViews.size(); i++) {
            final TextView tv = tabViews.get(i);
            if (i == index) {
                tv.setTextSize(24);
            } else {
                tv.setTextSize(14);
            }
        }
        // The background colour follows currentPage, not index.
        binding.titleBg.setBackgroundColor(UiStyleConfig.getRankFillColor(currentPage));
    }

    private void scaleTabs(int from, int curr, float offset) {
        TextView tv1 = tabViews.get(from);
        TextView tv2 = tabViews.get(curr);
        // Offset is taken in tenths, truncated and capped at 10, so each step moves 1 sp between
        // 14 and 24. Going right with offset 0.37 gives step 3, so the old tab becomes 21 and the
        // new one 17.
        int offsetStep = (int) (offset * 10);
        if (offsetStep > 10) {
            offsetStep = 10;
        }
        int s0, s1;
        // Going left, offset shrinks toward 0 as the glide ends. The old tab (from) uses 14 + step
        // so it ends at 14, and the new tab uses 24 - step so it ends at 24.
        if (from > curr) {
            s0 = 14 + offsetStep;
            s1 = 24 - offsetStep;
        } else {
            s0 = 24 - offsetStep;
            s1 = 14 + offsetStep;
        }
        tv1.setTextSize(s0);
        tv2.setTextSize(s1);
    }

    @Override
    public void onView(View v) {
        onTabClicked(v);
    }

    public void onTabClicked(View view) {
        int id = view.getId();
        if (id == R.id.tab_one) {
            if (binding.rankingViewPager.getCurrentItem() != 0) {
                binding.rankingViewPager.setCurrentItem(0);
            }
        } else if (id == R.id.tab_two) {
            if (binding.rankingViewPager.getCurrentItem() != 1) {
                binding.rankingViewPager.setCurrentItem(1);
            }
        } else if (id == R.id.tab_three) {
            if (binding.rankingViewPager.getCurrentItem() != 2) {
                // With only two tabs, tabs three and four are pages 0 and 1.
                binding.rankingViewPager.setCurrentItem(tabViews.size()>2?2:0);
            }
        } else if (id == R.id.tab_four) {
            if (binding.rankingViewPager.getCurrentItem() != 3) {
                binding.rankingViewPager.setCurrentItem(tabViews.size()>2?3:1);
            }
        } else if (id == R.id.tv_day){
            selectDateTab(0);
        } else if (id == R.id.tv_week){
            selectDateTab(1);
        } else if (id == R.id.tv_month){
            selectDateTab(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean event) {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        // Nothing is rebuilt when the current tab count already matches needHide.
        if (tabViews != null && tabViews.size() == 2 && appConfig.needHide == 1) return;
        if (tabViews != null && tabViews.size() == 4 && appConfig.needHide == 0) return;
        tabViews = new ArrayList<>();
        if (appConfig.needHide == 0) {
            tabViews.add(binding.tabOne);
            tabViews.add(binding.tabTwo);
        }
        tabViews.add(binding.tabThree);
        tabViews.add(binding.tabFour);
        binding.tabOne.setVisibility(appConfig.needHide == 0 ? View.VISIBLE : View.GONE);
        binding.tabTwo.setVisibility(appConfig.needHide == 0 ? View.VISIBLE : View.GONE);
        // New fragments replace the old list, and the hashCode ids and POSITION_NONE make the
        // pager pick them up. Each one starts on the current date tab, and type follows the same
        // formula as in setupPager.
        tabFragments = new ArrayList<>();
        for (int i = 0; i < tabViews.size(); i++) {
            RankTabFragment tabFragment = new RankTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i + 4 - tabViews.size());
            bundle.putInt("tabIndex",selectedDateIndex);
            tabFragment.setArguments(bundle);
            tabFragment.setScrollCallback(this);
            tabFragments.add(tabFragment);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void initDateTabs(){
        defaultColor = Color.parseColor("#ffffff");
        dateTabViews = new ArrayList<>();
        dateTabViews.add(binding.tvDay);
        dateTabViews.add(binding.tvWeek);
        dateTabViews.add(binding.tvMonth);
    }

    private void selectDateTab(int index){
        if (index==selectedDateIndex) return;
        // The highlight slides 50dp per date tab, so index 2 sits at 100dp.
        float offset = DensityUtil.dp2px(getContext(),50.0F)*index;
        binding.tvBg.setTranslationX(offset);
        switch (index){
            case 0:
                selectedColor = Color.parseColor("#F0950F");
                break;
            case 1:
                selectedColor = Color.parseColor("#ED600D");
                break;
            case 2:
                selectedColor = Color.parseColor("#B30EEF");
                break;
            case 3:
                selectedColor = Color.parseColor("#EE0E17");
                break;
        }
        // The old tab is reset before selectedDateIndex moves, which is why the assignment comes
        // after it.
        dateTabViews.get(selectedDateIndex).setTextColor(defaultColor);
        dateTabViews.get(index).setTextColor(selectedColor);
        selectedDateIndex = index;
        // Only the visible page reloads. The other pages keep the date they last loaded with, and
        // their pull-to-refresh reuses it.
        tabFragments.get(currentPage).loadRank(selectedDateIndex);
    }

    @Override
    public void onListScrolled(int dx, int dy, int totalDx, int totalDy) {
        // Scrolling any page fades in the title: totalDy of 100px gives alpha 0.25, and 400px
        // gives full opacity.
        binding.titleBg.setAlpha(totalDy/400f);
    }
}
