/*
 * Hosts a three-page ViewPager2 of battle rankings under three tabs and slides a selector view
 * beneath them. The selector width is set once the layout has been measured, and each tab click
 * jumps the pager to its page. Scroll callbacks move the selector by whole tab widths plus the
 * scroll fraction.
 */
package com.module.rank.battle;

import app.util.Logger;
import app.util.DensityUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseFragment;
import com.module.rank.R;
import com.module.ui.databinding.UiFragmentRankingBattleBinding;

public class BattleRankingFragment extends BaseFragment {
    private UiFragmentRankingBattleBinding binding;
    private BattleTabAdapter tabAdapter;
    private int tabWidth = 0;

    private void setupViews() {
        // Posted because the layout width is still 0 during onCreateView; until this runs,
        // tabWidth stays 0 and the selector is not shifted by page.
        binding.constraintLayout.post(new Runnable() {
            @Override
            public void run() {
                // One third per tab, e.g. a 1080px layout gives 360px, and the selector is made
                // 30dp wider than that.
                tabWidth = binding.constraintLayout.getWidth() / 3;
                binding.tabSelector.getLayoutParams().width = tabWidth + DensityUtil.dp2px(getContext(), 30f);
            }
        });
        tabAdapter = new BattleTabAdapter();
        binding.battlePager.setAdapter(tabAdapter);
        binding.battlePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Holds the last selected page, which picks the left shift applied while scrolling.
            public int currentPage = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (currentPage == 0) {
                    // Example: position 0, offset 0.5 and tabWidth 360 give 180px minus 15dp. From
                    // page 1 the shift is 10dp, and from page 2 there is none.
                    binding.tabSelector.setTranslationX(position * tabWidth + positionOffset * tabWidth - DensityUtil.dp2px(getContext(), 15f));
                } else if (currentPage == 1) {
                    binding.tabSelector.setTranslationX(position * tabWidth + positionOffset * tabWidth - DensityUtil.dp2px(getContext(), 10f));
                } else {
                    binding.tabSelector.setTranslationX(position * tabWidth + positionOffset * tabWidth);
                }
            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("onPageSelected", position);
                currentPage = position;
            }
        });
        binding.tab1.setOnClickListener(this::onTabClick);
        binding.tab2.setOnClickListener(this::onTabClick);
        binding.tab3.setOnClickListener(this::onTabClick);
    }

    public void onTabClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tab_1) {
            binding.battlePager.setCurrentItem(0);
        } else if (viewId == R.id.tab_2) {
            binding.battlePager.setCurrentItem(1);
        } else if (viewId == R.id.tab_3) {
            binding.battlePager.setCurrentItem(2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_ranking_battle, container, false);
        setupViews();
        return binding.getRoot();
    }
}
