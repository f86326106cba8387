/*
 * Fragment that shows content categories as tabs above a ViewPager2. onCreateView inflates the
 * layout through data binding, gets DynamicModel and observes it, then initViews builds the pager
 * and the CommonNavigator tab strip and asks the model for categories. When the model emits 1,
 * loadCategories refills categoryTitles, the pager adapter and the navigator from the same
 * category list, so tabs and pages line up. Pager callbacks are forwarded to the navigator and tab
 * clicks move the pager, keeping the two in step both ways. latestType is passed to
 * DynamicPublishActivity when the add button is clicked.
 */
package com.comm.dynamic;

import app.util.DensityUtil;
import app.util.ToastUtil;
import app.ui.style.ViewCallback;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.publish.DynamicPublishActivity;
import com.module.common.base.BaseFragment;
import com.module.ui.databinding.UiFragmentDynamicBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;


public class DynamicFragment extends BaseFragment implements Observer<Integer>, ViewCallback {

    private UiFragmentDynamicBinding binding;
    /**
     * Defaults to 3 until categories load; setCategories overwrites it with the type of the
     * category named "最新", and the last match wins if there are several.
     */
    public int latestType = 3;

    private DynamicModel dynamicModel;
    private DynamicPagerAdapter pagerAdapter;
    private int tabHeight = 0;

    private CommonNavigator commonNavigator;
    private ArrayList<String> categoryTitles;
    private CommonNavigatorAdapter navigatorAdapter;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(
            @NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater,
            @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
            @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_dynamic, container, false);
        dynamicModel = ViewModelUtils.getViewModel(this, DynamicModel.class);
        dynamicModel.observe(this, this);
        // Sets this fragment as the binding's target variable; clicks arrive through onView, which
        // forwards to onViewClick.
        binding.setTarget(this);

        // Must run after dynamicModel is assigned, because initViews calls loadCategories on it.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // categoryTitles is created in initViews, so this relies on onCreateView having run. It
        // asks again on each resume while no titles are present, such as after a null category
        // list.
        if (categoryTitles.size() == 0) {
            dynamicModel.loadCategories();
        }
    }

    @Override
    public void onView(View v) {
        onViewClick(v);
    }

    @Override
    public void onChanged(Integer value) {
        // Only signal 1 refreshes categories; any other value is ignored.
        switch (value) {
            case 1:
                loadCategories();
                break;
        }
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.dynamic_add) {
            DynamicPublishActivity.start(getActivity(), latestType);
        }
    }

    private void initViews () {
        categoryTitles = new ArrayList<>();
        tabHeight = DensityUtil.dp2px(getContext(), 58.0F);

        dynamicModel.loadCategories();
        initPager();
        initNavigator();
    }

    private void loadCategories() {
        DynamicCategoryBean data = dynamicModel.getCategory();
        // With no data yet, titles, pages and tabs keep their current contents.
        if (data == null) return;
        // Titles are refreshed before notifyDataSetChanged so that the navigator's getCount and
        // getTitleView read the new list.
        setCategories(data.category);
        pagerAdapter.setCategories(data.category);
        navigatorAdapter.notifyDataSetChanged();
    }

    private void initPager() {
        pagerAdapter = new DynamicPagerAdapter();
        binding.dynamicPager.setAdapter(pagerAdapter);
        // Forwards every pager callback to commonNavigator so the tab selection and indicator
        // follow swipes.
        binding.dynamicPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            private int lastPage = -1;

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
                commonNavigator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                commonNavigator.onPageScrollStateChanged(state);
            }
        });
    }

    private void onPageChanged(int pos) {

    }

    private void setCategories (List<DynamicCategoryBean.Category> list) {
        // The list is cleared before the null check, so a null list leaves no titles, shows a
        // toast and lets onResume reload later.
        categoryTitles.clear();
        if (list == null) {
            ToastUtil.show("暂无数据");
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            categoryTitles.add(list.get(i).name);
            // Requires an exact name match.
            if ("最新".equals(list.get(i).name)) {
                latestType = list.get(i).type;
            }
        }
    }

    private void initNavigator() {
        commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads the live list, so the count changes once setCategories fills it and the
                // adapter is notified.
                return categoryTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so tabs differ only through the
                // indicator line.
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setText(categoryTitles.get(index));
                simplePagerTitleView.setMinTextSize(18);
                simplePagerTitleView.setMaxTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tab moves the pager to its own index. This relies on the pager
                        // adapter holding categories in the same order as categoryTitles, since
                        // both are filled from data.category.
                        binding.dynamicPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#ffffff"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        // Attaches the navigator to the pagerStrip view so that it draws the tabs.
        binding.pagerStrip.setNavigator(commonNavigator);
    }
    
}
