/*
 * Shows one ranking list page. On creation it reads its type and date tab from the arguments,
 * builds the list, and requests the ranking with the spinner on until the reply arrives. Replies
 * come in as bus events through receiveRank and receiveGet. Each is filtered by a code so several
 * pages can coexist. Rank replies fill the user's own row and the adapter, and reward replies grey
 * out the claim button. List scrolling slides the user's row out of view and back, and reports
 * running scroll sums to an optional RankPrizeLoader.
 */
package com.module.rank;

import app.rank.api.RankPrizeLoader;
import app.rank.api.RankRequest;
import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.core.common.image.ImageLoader;
import app.util.DensityUtil;
import app.ui.style.UiStyleConfig;
import app.ui.style.ViewCallback;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.BaseFragment;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiFragmentRankingTabBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class RankTabFragment extends BaseFragment implements ViewCallback {
    private UiFragmentRankingTabBinding binding;
    private RankListAdapter rankAdapter;
    /**
     * Index of this page among the rank kinds, 0 to 3. It picks the rankTypes entry and the
     * background style, and it is the request code that replies must match.
     */
    private int type = 0;
    private RankPrizeLoader scrollCallback;
    private RankItemBean currentRankItem;
    /**
     * True while the user's row sits in place. It flips only when the slide animation reaches an
     * end, so scrolling during a slide does not start a second one.
     */
    private boolean headerShown = true;
    private ValueAnimator slideAnimator;
    /**
     * Date tab chosen by the parent. It is sent as rankClass one higher, so 0 becomes 1.
     */
    private int tabIndex = 0;
    // server-side rank type for each tab position
    private int[] rankTypes = {3, 4, 2, 1};
    /**
     * Running scroll sums, added to only while a scroll callback is set. totalDy is what
     * getScrollOffset reports.
     */
    private int totalDx = 0, totalDy = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_ranking_tab, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initViews() {
        binding.setTarget(this);
        if (getArguments()!=null){
            type = getArguments().getInt("type");
            tabIndex = getArguments().getInt("tabIndex",0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rankList.setLayoutManager(layoutManager);
        binding.rankList.setItemAnimator(new DefaultItemAnimator());
        rankAdapter = new RankListAdapter(type);
        binding.rankList.setAdapter(rankAdapter);
        binding.rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) hides the user's row and scrolling up brings it back.
                // Each direction only fires from the opposite state.
                if (dy > 0 && headerShown) {
                    startHeaderAnimation(true);
                } else if (dy < 0 && !headerShown) {
                    startHeaderAnimation(false);
                }
                if (scrollCallback!=null){
                    totalDx+=dx;
                    totalDy+=dy;
                    scrollCallback.onListScrolled(dx,dy,totalDx,totalDy);
                }
            }
        });
        binding.refreshLayout.setColorSchemeResources(R.color.progressColorBlue, R.color.colorTintRed, R.color.black);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRank(tabIndex);
            }
        });
        // The spinner is turned on by hand because the first load is not started by a swipe.
        // receiveRank turns it off.
        binding.refreshLayout.setRefreshing(true);
        loadRank(tabIndex);
        applyBackground();
    }

    private void bindSelfRank(RankItemBean self) {
        this.currentRankItem = self;
        // Rank 0 or below means the user is unranked. The reward button is hidden, and its rank
        // number, reward text and colours keep their earlier values.
        if (self.rank > 0) {
            binding.meRankNum.setText(self.uiRankIndex);
            binding.rangGetTv.setText(self.uiRewardNum);
            binding.rangGetTv.setBackgroundResource(self.uiRewardBg);
            binding.rangGetTv.setTextColor(getResources().getColor(self.uiRewardTxColor));
        }
        binding.rangGetTv.setVisibility(self.rank > 0 ? View.VISIBLE : View.GONE);
        binding.meName.setText(self.name);
        binding.meMeiliNum.setText(self.uiAmount);
        ImageLoader.load(binding.meImg, self.head, R.mipmap.pic_avatar_round);
    }

    private void applyBackground() {
        if (UiStyleConfig.featureFlagC) {
            binding.getRoot().setBackgroundResource(UiStyleConfig.getRankHeaderPodiumRes(type));
        } else {
            binding.getRoot().setBackgroundColor(UiStyleConfig.getRankStrokeColor(type));
        }
    }

    private void startHeaderAnimation(boolean up) {
        // The slide distance is 80dp converted to pixels. It is both the animator's end value and
        // the threshold for marking the row hidden.
        final float offset = DensityUtil.dp2px(getContext(), 80.0F);
        if (slideAnimator == null) {
            slideAnimator = ValueAnimator.ofFloat(offset);
        }
        // A running slide is left to finish. The listener is swapped only between runs, so its up
        // flag matches the direction that was started.
        if (slideAnimator.isRunning()) return;
        slideAnimator.removeAllUpdateListeners();
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                binding.layoutMe.setTranslationY(val);
                if (up && val >= offset) {
                    headerShown = false;
                } else if (!up && val <= 0) {
                    headerShown = true;
                }
            }
        });
        slideAnimator.setDuration(300);
        // Up plays forward toward offset, and down plays the same animator in reverse, back toward
        // 0.
        if (up) {
            slideAnimator.start();
        } else {
            slideAnimator.reverse();
        }
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.rang_get_tv) {
            // currentRankItem is the row last bound by bindSelfRank. The button is greyed and the
            // adapter's rewards are cleared at once, before the reward reply arrives.
            if (currentRankItem.hasReward) {
                requestReward();
                currentRankItem.hasReward = false;
                binding.rangGetTv.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
                binding.rangGetTv.setTextColor(getResources().getColor(R.color.white));
                rankAdapter.clearRewards();
            }
        }
    }

    /**
     * Public so the parent can reload this page for another date tab, and the stored tabIndex is
     * then reused by pull-to-refresh. With type 0 and tabIndex 1 it sends rankType 3 and rankClass
     * 2.
     */
    public void loadRank(int tabIndex) {
        this.tabIndex = tabIndex;
        UserInfoManager.getInstance().getAppCnf();
        String url = ChannelConfig.baseUrl+"api/ranking/getNewRanking";
        // setCode(type) is the value receiveRank checks so it keeps only this page's replies.
        RankRequest.create().setUrl(url).setCode(type)
                .addParam("rankType", rankTypes[type])
                .addParam("rankClass", tabIndex+1)
                .setBeanClass(RankBean.class).execute();
    }

    private void requestReward() {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        // Code 1000 + type lets receiveGet tell reward replies apart per page. Type 2 sends 1002,
        // which maps back to 2.
        RankRequest.create().setUrl(appConfig.getHttpApi()+"api/ranking/getNewRankReward").setCode(1000 + type).addParam("rankType", rankTypes[type]).addParam("rankClass", tabIndex+1).setBeanClass(RankRewardBean.class).execute();
    }

    @Override
    public void onView(View v) {
        onViewClicked(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRank(RankBean response) {
        // Replies meant for other pages are ignored, and this page's spinner stays as it was.
        if (response.getCode() != type) return;
        binding.refreshLayout.setRefreshing(false);
        if (response.getResult() == 0) {
            // init(type) runs before selfRank and rankItemList are read.
            response.init(type);
            bindSelfRank(response.selfRank);
            rankAdapter.setRankItems(response.rankItemList);
        } else {
            Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGet(RankRewardBean response) {
        // Reward events are shared by all tabs; only the tab whose type (or claim code) matches acts on one.
        if ((response.clickToGet ? response.type : response.getCode() - 1000) != type) return;
        // A clickToGet event is a request to claim, not a reply. This page sends the reward
        // request and clears the flag on the shared event object.
        if (response.clickToGet) {
            requestReward();
            response.clickToGet = false;
            return;
        }
        // Success needs both result 0 and a true state. Anything else shows the failure toast and
        // leaves the button as it is.
        if (response.getResult() == 0 && response.isState()) {
            Toast.makeText(getContext(), "领取成功", Toast.LENGTH_SHORT).show();
            rankAdapter.clearRewards();
            currentRankItem.hasReward = false;
            binding.rangGetTv.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
            binding.rangGetTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            Toast.makeText(getContext(), "领取失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void setScrollCallback(RankPrizeLoader scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * Vertical scroll sum since creation. The parent divides it by 400 to get the title alpha.
     */
    public int getScrollOffset(){
        return totalDy;
    }
}
