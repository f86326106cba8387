/*
 * Builds the game home screen. On view creation it subscribes to GameModel's integer event codes,
 * starts the banner, category, recharge and tab loads, and wires a main category ViewPager2 to its
 * navigator strip plus a sub-category strip driven by a page-less pager. onChanged dispatches each
 * event code to refresh the banner slider and winner carousel, category pages and home image tabs,
 * room routing, the sign-in dialog, coin labels and the recharge entry. EventBus handlers on the
 * main thread feed in room jumps, chat and system message counts, jewel changes and tab visibility
 * changes. selectedTab is state shared by the pager callbacks, the sub-strip clicks and category
 * reloads, and it carries the chosen sub filter across reloads.
 */
package com.module.game;

import com.alibaba.android.arouter.launcher.ARouter;
import app.channel.AppConfig;
import app.core.common.image.ImageLoader;
import app.common.message.SystemMessage;
import app.wx.model.RoomInfo;
import app.common.rx.IntervalObserver;
import app.util.DensityUtil;
import app.util.DeviceUtils;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.SpHelper;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.common.constant.AmountCallback;
import app.media.DateUtil;
import app.media.JumpHelper;
import app.ui.dialog.SignInAwardDialog;
import app.game.bean.DollOrder;
import app.game.bean.GameTab;
import app.game.bean.GameTabInfo;
import app.game.bean.ShareInfo2;
import game.seat.RepairToast;
import app.pay.dialog.RechargeDialog;
import app.recharge.dialog.DailyFirstRechargeDialog;
import app.recharge.dialog.JewelExchangeDialog;
import app.ui.style.UiStyleConfig;
import app.ui.style.ViewCallback;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseActivity;
import com.module.common.base.BaseFragment;
import com.module.common.base.RequestBean;
import com.module.common.bean.JumpRoomBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebBridgeActivity;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.databinding.GamePopSelectedRoomBinding;
import com.module.game.dialog.JpEvent;
import com.module.game.doll.GameDollActivity;
import com.module.game.empty.EmptyPagerAdapter;
import com.module.game.home.TabRoomActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeLightningActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.chat.friends.FriendsModel;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.bean.UserSignInBean;
import com.module.ui.databinding.UiFragmentGameHomeBinding;
import com.module.user.dialog.JewelInfo;
import com.module.user.me.UserCoinBean;
import com.module.user.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Observes the model's Integer event codes and receives data-bound clicks as a ViewCallback;
 * binding and model are set in onCreateView before initViews wires any callback.
 */
public class GameFragment extends BaseFragment implements Observer<Integer>, ViewCallback {

    /**
     * Inflated in onCreateView and read by nearly every method, including model events and
     * EventBus handlers.
     */
    private UiFragmentGameHomeBinding binding;
    /**
     * Navigator of the main category strip; the main pager's page callback forwards scroll and
     * selection to it.
     */
    private CommonNavigator pagerNavigator;
    /**
     * Navigator of the sub-category strip; gameTabPager's page callback forwards its scroll and
     * selection here.
     */
    private CommonNavigator subNavigator;
    /**
     * Its count depends on selectedTab, so initSubTab notifies it after each tab switch.
     */
    private CommonNavigatorAdapter subNavAdapter;
    /**
     * Notified on EVENT_CATEGORY so the strip re-reads the category list.
     */
    private CommonNavigatorAdapter mainNavAdapter;
    public GamePopSelectedRoomBinding popBinding;
    public PopupWindow popupWindow;
    private GameModel model;

    /**
     * One page per category; gets the new list on each EVENT_CATEGORY and is fully rebound when
     * the idle filter toggles.
     */
    private TabPagerAdapter tabAdapter;
    /**
     * Non-null once the carousel timer is subscribed, which makes later startCarousel calls skip
     * creating another; cancelled in onDestroy.
     */
    private IntervalObserver<DollOrder> intervalObserver;
    /**
     * Position of the record the next carousel tick will show; wraps to 0 at the end of the list.
     */
    private int listIndex = 0;

    /**
     * Last position reported by the main pager's onPageSelected.
     */
    private int lastSelectedPage = 0;
    /**
     * Category of the current main page, null until the first page selection; its subType and
     * subSelectedIndex are copied onto the fresh object after a category reload.
     */
    public GameTabInfo selectedTab;
    private JumpHelper jumpHelper;

    /**
     * Created on first use and reused for every repair notice.
     */
    private RepairToast repairToast;
    /**
     * Created on first sign-in display and reused afterwards.
     */
    private SignInAwardDialog signInDialog;
    public int counter = 0;
    public boolean enabled = false;
    public int pendingIndex = -1;
    /**
     * Supplies only a page count to gameTabPager so that swipes and setCurrentItem move the sub
     * navigator.
     */
    private EmptyPagerAdapter emptyAdapter;

    /**
     * Rebuilds the sub strip for selectedTab. The page count is sub size plus one because position
     * 0 is the all tab; with 3 subs the positions are 0 to 3. The count is set and the navigator
     * notified before setCurrentItem so the remembered index is in range.
     */
    private void initSubTab(){
        // A category without subs hides the strip and leaves the empty pager untouched.
        if (selectedTab.sub == null || selectedTab.sub.size() == 0){
            binding.subPagerStrip.setVisibility(View.GONE);
            return;
        }
        Logger.d("initSubTab",selectedTab.subSelectedIndex);
        binding.subPagerStrip.setVisibility(View.VISIBLE);
        emptyAdapter.setItemCount(selectedTab.sub.size()+1);
        subNavAdapter.notifyDataSetChanged();
        // Restores the sub position the tab last had, so returning to a category shows the same
        // sub tab.
        binding.gameTabPager.setCurrentItem(selectedTab.subSelectedIndex);
        binding.subPagerStrip.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },200);
        scrollToSubTab(selectedTab.subSelectedIndex);
    }

    /**
     * Copies the category's type, name and sub list into a GameTab and opens TabRoomActivity with
     * it.
     */
    private void openTabRoom(GameTabInfo first,View view){
        GameTab tab = new GameTab();
        tab.type = first.getType();
        tab.name = first.getName();
        tab.sub = first.sub;
        TabRoomActivity.startWithInfo(getContext(),tab);
    }

    /**
     * Does nothing until the model holds a coin bean; otherwise fills the level, falling back to
     * the literal "user" when level is empty.
     */
    private void updateCoinInfo(){
        UserCoinBean user = model.getCoinBean();
        if (user == null){
            return;
        }
        if (!StringUtils.isEmpty(user.level)){
            binding.levelTV.setText(user.level);
        }else {
            binding.levelTV.setText("user");
        }
        // jewelTv shows the coin field while zhifenTv shows the jewel field; onResume writes the
        // same two labels from UserInfoManager.
        binding.jewelTv.setText(user.coin + "");
        binding.zhifenTv.setText(user.jewel + "");
    }

    private void scrollToSubTab(int index) { }

    /**
     * Filter for the carousel timer: ticks that arrive while the fragment is not resumed are
     * dropped, not queued. The Long parameter only matches the filter signature.
     */
    private boolean isResumedState(Long ignore) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Attaches the category page adapter and mirrors main pager scrolling onto pagerNavigator so
     * the strip indicator follows swipes.
     */
    private void initViewPager(){
        // defaultColorIndex is static and shared by every page holder. -1 means no filter, and 0
        // means only idle rooms are shown. A new home tab starts without the filter; a page holder
        // created later (a page change animation) keeps it.
        UiStyleConfig.defaultColorIndex=-1;
        tabAdapter = new TabPagerAdapter();
        binding.gameViewPager.setAdapter(tabAdapter);
        binding.gameViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagerNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pagerNavigator.onPageSelected(position);
                // Before the category list arrives selectedTab is left as it was; afterwards the
                // selected page's category becomes selectedTab and the sub strip is rebuilt for
                // it.
                if (model.getCategoryList() != null) {
                    selectedTab = model.getCategoryList().get(position);
                    initSubTab();
                }
                lastSelectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pagerNavigator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Fills one of the two ViewSwitcher children: one true targets the "One" views, false the
     * "Two" views.
     */
    private void bindCarouselItem(DollOrder order, boolean one) {
        ImageView header = one ? binding.userHeadOne : binding.userHeadTwo;
        TextView name = one ? binding.userNameOne : binding.userNameTwo;
        TextView content = one ? binding.contentOne : binding.contentTwo;
        TextView timeTV = one ? binding.timeOne : binding.timeTwo;
        ImageLoader.load(header, order.getHead(), R.mipmap.pic_avatar_round);
        name.setText(order.getName());
        // Types 0 and 1 use a template that puts the machine number and item name in red, with a
        // different verb for each type; any other type renders dollName itself as HTML.
        if (order.getType() == 0) {
            content.setText(Html.fromHtml("在<font color='#FF4B4B'>" + order.getBusId() + "号机</font> 抓到了 <font color='#FF4B4B'>" + order.getDollName() + "</font>"));
        } else if (order.getType() == 1) {
            content.setText(Html.fromHtml("在<font color='#FF4B4B'>" + order.getBusId() + "号机</font> 获得了 <font color='#FF4B4B'>" + order.getDollName() + "</font>"));
        } else
            content.setText(Html.fromHtml(order.getDollName()));
        timeTV.setText(DateUtil.formatTime(Long.valueOf(order.getTime())));
    }

    /**
     * Called on every banner event. It always resets listIndex to 0, so the rotation restarts from
     * the first record, but a running timer keeps reading the list it captured when it first
     * started.
     */
    private void startCarousel(){
        listIndex = 0;
        List<DollOrder> records = model.getRecords();
        // No records hides the carousel and leaves any running timer alone.
        if (records == null || records.size() == 0) {
            binding.viewSwitcher.setVisibility(View.GONE);
            return;
        }
        binding.viewSwitcher.setVisibility(View.VISIBLE);
        if (intervalObserver != null)
            return;
        // The first record is shown right away in the "One" views, and listIndex then points at
        // the second. With 3 records the ticks show indices 1, 2, 0, 1 and so on.
        bindCarouselItem(records.get(listIndex), true);
        listIndex++;
        if (listIndex >= records.size())
            listIndex = 0;
        // Both animations are set before the first showNext so every switch animates.
        binding.viewSwitcher.setInAnimation(getContext(), R.anim.ui_anim_enter);
        binding.viewSwitcher.setOutAnimation(getContext(), R.anim.ui_anim_exit);
        intervalObserver = new IntervalObserver<DollOrder>() {
            @Override
            public void onTick(@io.reactivex.rxjava3.annotations.NonNull DollOrder order) {
                // The child about to come in is whichever one is hidden; its id decides which view
                // set is filled, so content is written off screen before showNext animates it in.
                boolean one = binding.viewSwitcher.getNextView().getId() == R.id.linearOne;
                bindCarouselItem(order, one);
                listIndex++;
                if (listIndex >= records.size())
                    listIndex = 0;
                binding.viewSwitcher.showNext();
            }
        };
        // every 4 seconds, while the fragment is resumed, show the next record
        Observable.interval(4, TimeUnit.SECONDS)
                .filter(aLong -> isResumedState(aLong))
                .flatMap(l -> fetchCarouselItem(records, l))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intervalObserver);
    }

    /**
     * Runs through fromCallable at each tick, so it reads listIndex as advanced by the previous
     * onTick.
     */
    private DollOrder getCarouselItem(List<DollOrder> orders) throws Exception {
        return orders.get(listIndex);
    }

    /**
     * Shows the recharge entry only when the recharge bean's state is true, and does nothing
     * before that bean exists.
     */
    public void updateRechargeEntry(){
        RequestBean bean = model.getRechargeBean();
        if (bean == null){
            return;
        }
        binding.gameNewRecharge.setVisibility(bean.isState() ? View.VISIBLE : View.GONE);
        if (bean.isState()){

        }
    }

    /**
     * Wraps the lookup in a one-item Observable for flatMap; the tick value is not used.
     */
    private ObservableSource fetchCarouselItem(List<DollOrder> orders, Long ignore) throws Throwable {
        return Observable.fromCallable(() -> getCarouselItem(orders));
    }

    /**
     * Registers for model event codes and sets the fragment as data-binding click target, starts
     * the loads whose results return through onChanged, then builds both pagers and navigators;
     * onChanged's category branch uses tabAdapter and mainNavAdapter created here.
     */
    private void initViews() {
        model.observe(this, this);
        binding.setTarget(this);
        model.loadBanners();
        model.loadTabClasses();
        model.fetchRechargeDialog();
        model.loadTabUpdate();
        initViewPager();
        initMainNavigator();
        initGameTabPager();
        // Seeds the badges from the stored chat unread count, default 0, before any chat event
        // arrives.
        updateMessageBadges(SpHelper.getInt("chat_unread",0));
        // Pull-to-refresh is disabled, yet onChanged still clears the refreshing flag on every
        // event.
        binding.swipeRefreshLayout.setEnabled(false);
        new FriendsModel().loadFriendList();
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        // The PK entry is visible only when needHide is 0; updateTab keeps it in step later.
        binding.homeTabPk.setVisibility(config.needHide == 0 ? View.VISIBLE : View.GONE);
        ImageLoader.load(binding.infoHeader, UserInfoManager.getInstance().getUserInfo().getHead(), R.mipmap.pic_avatar_round);
        binding.userName.setText(UserInfoManager.getInstance().getUserInfo().getName());
        // The ID label carries a copy hint; tapping it copies the uid in handleClick.
        binding.userID.setText("ID:" + UserInfoManager.getInstance().getUserInfo().getUid() + " 复制");
        // The jewel exchange entry appears only when the config flag is on and the app code equals
        // one specific value; EVENT_TAG re-applies the same test.
        if (UserInfoManager.getInstance().getAppCnf().showJewelSys && DeviceUtils.getAppCode(getContext()).equals("songbingqishi")){
            binding.zhifenTv.setVisibility(View.VISIBLE);
        }else {
            binding.zhifenTv.setVisibility(View.GONE);
        }
    }

/**
 * gameTabPager holds no content. Its empty adapter only provides positions, and its page callback
 * forwards scrolling and selection to subNavigator so the sub strip indicator tracks the pager.
 */
private void initGameTabPager(){
    emptyAdapter = new EmptyPagerAdapter();
    binding.gameTabPager.setAdapter(emptyAdapter);
    binding.gameTabPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            subNavigator.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            subNavigator.onPageScrolled(position,positionOffset,positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            subNavigator.onPageSelected(position);
        }
    });

    subNavigator = new CommonNavigator(getContext());
    subNavAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Zero while no tab or no sub list exists; otherwise subs plus the leading all tab.
            return selectedTab == null || selectedTab.sub == null ? 0 : selectedTab.sub.size()+1;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(Color.parseColor("#333333"));
            titleView.setSelectedColor(getContext().getResources().getColor(R.color.white));
            // Position 0 is labelled as the all tab, and the other positions index the sub list
            // shifted by one, so position 2 shows sub.get(1).
            titleView.setText(position == 0 ?"全部": selectedTab.sub.get(position-1).name);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setMinTextSize(15);
            titleView.setMaxTextSize(15);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a click on a different sub tab changes the filter. Position 0 sets
                    // subType -1 for no sub filter; others take the sub's subType. The result is
                    // published through the tab's liveData, and swiping gameTabPager alone never
                    // changes subType.
                    if (selectedTab.subSelectedIndex != position){
                        binding.gameTabPager.setCurrentItem(position);
                        if (position == 0){
                            selectedTab.subType = -1;
                        }else {
                            selectedTab.subType = selectedTab.sub.get(position-1).subType;
                        }
                        selectedTab.subSelectedIndex = position;
                        selectedTab.liveData.postValue(selectedTab.subType);
                    }
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
            wrapPagerIndicator.setFillColor(getContext().getResources().getColor(R.color.ui_main));
            return wrapPagerIndicator;
        }
    };
    subNavigator.setAdapter(subNavAdapter);
    binding.subPagerStrip.setNavigator(subNavigator);
}
    /**
     * Strip count follows the category list and is 0 until it loads; a title click moves the main
     * pager, whose onPageSelected then updates selectedTab and the sub strip.
     */
    private void initMainNavigator() {
        pagerNavigator = new CommonNavigator(getContext());
        mainNavAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return model.getCategoryList() == null ? 0 : model.getCategoryList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.ui_main));
                colorTransitionPagerTitleView.setText(model.getCategoryList().get(index).getName());
                colorTransitionPagerTitleView.setMinTextSize(15);
                colorTransitionPagerTitleView.setMaxTextSize(23);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.gameViewPager.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.ui_main));
                return indicator;
            }
        };
        pagerNavigator.setAdapter(mainNavAdapter);
        binding.pagerStrip.setNavigator(pagerNavigator);
    }

    private void noOp(){
    }


    /**
     * Hides every existing image child, then for each category reuses child i or appends a new
     * ImageView, so children beyond the category count stay hidden.
     */
    private void updateHomeTabs(){
        for (int i = 0;i<binding.homeTabGroup.getChildCount();i++){
            binding.homeTabGroup.getChildAt(i).setVisibility(View.GONE);
        }
        int resId;
        ImageView view;
        ArrayList<GameTabInfo> categories = model.getCategoryList();
        for (int i = 0;i<categories.size();i++){
            GameTabInfo first = categories.get(i);
            resId = 0;
            // A category without an icon URL gets a built-in image by type, and unknown types
            // reuse the image of type 254; resId stays 0 when a URL exists, which selects URL
            // loading below.
            if (TextUtils.isEmpty(first.icon)){
                switch (first.getType()){
                    case 0:
                        resId = R.mipmap.ic_cc_home_game_1;
                        break;
                    case 20:
                        resId = R.mipmap.ic_cc_home_game_2;
                        break;
                    case 26:
                        resId = R.mipmap.ic_cc_home_game_3;
                        break;
                    case 100:
                        resId = R.mipmap.ic_cc_home_game_4;
                        break;
                    case 250:
                        resId = R.mipmap.ic_cc_home_game_5;
                        break;
                    case 252:
                        resId = R.mipmap.ic_cc_home_game_6;
                        break;
                    case 254:
                        resId = R.mipmap.ic_cc_home_game_7;
                        break;
                    default:
                        resId = R.mipmap.ic_cc_home_game_7;
                        break;
                }
            }
            if (i < binding.homeTabGroup.getChildCount()){
                view = (ImageView) binding.homeTabGroup.getChildAt(i);
            }else {
                view = new ImageView(getContext());
                // Width is the screen width minus 30dp, and height keeps a 105:345 ratio. On a
                // 1080px screen at 3x density, w = 1080 - 90 = 990 and h = 315/1035 * 990, which
                // gives 301.
                int w = ScreenUtils.screenWidth - DensityUtil.dp2px(getContext(),30);
                int h = (int)((DensityUtil.dp2px(getContext(),105)*1f/DensityUtil.dp2px(getContext(),345))*w);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w,h);
                params.topMargin = DensityUtil.dp2px(getContext(),10);
                binding.homeTabGroup.addView(view,params);
            }
            view.setVisibility(View.VISIBLE);

            if (resId > 0){
                ImageLoader.loadResource(view,resId);
            }else {
                ImageLoader.load(view,first.icon);
            }
            ImageView finalView = view;
            // A copy is held in finalView because the lambda needs an effectively final variable;
            // a tap opens the room list for that category.
            view.setOnClickListener(v -> openTabRoom(first, finalView));
        }
    }

    /**
     * The chat badge shows only when count > 0 and featureFlagK is on, and counts above 99 read
     * "99+" (120 gives "99+"). The system badge reads its count from preferences, and its text is
     * updated only when that count is positive.
     */
    private void updateMessageBadges(int count){
        binding.homeTabKefuRedPoint.setVisibility(count > 0 && UiStyleConfig.featureFlagK ? View.VISIBLE : View.GONE);
        binding.homeTabKefuRedPoint.setText(count > 99 ? "99+" : (count + ""));
        int sysHeaderRedPointCount = SpHelper.getInt("system_message_count", 0);
        int showMsgRedRoint = sysHeaderRedPointCount > 0 && UiStyleConfig.featureFlagE ? View.VISIBLE : View.GONE; // show it when switch is on and count bigger than 0
        binding.msgNum.setVisibility(showMsgRedRoint);
        if (sysHeaderRedPointCount > 0) {
            binding.msgNum.setText(sysHeaderRedPointCount + "");
        }
    }

    /**
     * Does nothing before a sign-in bean exists. At least 12 award entries are required, otherwise
     * an error toast is shown; the first award carries the playing description and times, and
     * signinStatus 1 is passed as true.
     */
    private void showSignIn(){
        UserSignInBean bean = model.getSignInBean();
        if (bean == null){
            return;
        }
        if (bean.awards != null && bean.awards.size() >= 12) {
            if (signInDialog == null){
                signInDialog = new SignInAwardDialog(getActivity(), new AmountCallback() {
                    @Override
                    public void onAmount(int amount, double amountD) { }
                });
            }
            bean.awards.get(0).setPlayingDesc(bean.playingDesc);
            bean.awards.get(0).setTimes(bean.times);
            signInDialog.show(bean.awards, bean.signinStatus == 1);
        }else {
            ToastUtil.show("数据返回错误");
        }
    }

    /**
     * Status 2 shows the repair notice. With busType 0, type 0 opens the doll room and 1 the coin
     * room; among types of 2 or more, 11 is virtual coin, 17 lightning, 13 to 15 other arcade, 16
     * anim, and the rest the standard arcade room. busType 1 opens an H5 game; any other busType
     * shows the repair notice.
     */
    private void routeToRoom(RoomInfo info){
        if (info == null)
            return;
        if (info.getStatus() == 2){
            if (repairToast == null){
                repairToast = new RepairToast();
            }
            repairToast.show(getContext());
        }else {
            if (info.getBusType() == 0){
                if (info.getType() == 0){
                    GameDollActivity.launch(getContext(), info);
                }else if (info.getType() == 1){
                    GameCoinActivity.startGameCoinActivity( getContext(), info);
                } else if (info.getType() >= 2) {
                    if (info.getType() == 11)
                        GameVirtualCoinActivity.start(getContext(), info);
                    else if (info.getType() == 17) {
                        GameArcadeLightningActivity.launchArcade(getContext(), info);
                    } else if (info.getType() == 13 || info.getType() == 14 || info.getType() == 15) {
                        GameArcadeOtherActivity.startGameActivity( getContext(), info);
                    } else if (info.getType() == 16) {
                        GameArcadeAnimActivity.launch(getContext(), info);
                    } else GameArcadeActivity.startGameActivity( getContext(), info);
                }
            }
            else if (info.getBusType() == 1) {
                WebBridgeActivity.startH5Game(getContext(), info);
            } else {
                if (repairToast == null) {
                    repairToast = new RepairToast();
                }
                repairToast.show(getContext());
            }
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Every event clears the refresh indicator before dispatching on the code.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (integer) {
            case GameModel.EVENT_BANNER:
                // Missing or empty banners hide the slider; the carousel is started afterwards in
                // either case.
                if (model.getBanners() == null || model.getBanners().size() == 0) {
                    binding.gameScrollImage.setVisibility(View.GONE);
                } else {
                    List<SlideModel> list = new ArrayList<>();
                    for (int i = 0; i < model.getBanners().size(); i++) {
                        list.add(new SlideModel(model.getBanners().get(i).getImgUrl(), ScaleTypes.CENTER_INSIDE));
                    }
                    binding.gameScrollImage.setVisibility(View.VISIBLE);
                    binding.gameScrollImage.setImageList(list);
                    binding.gameScrollImage.setItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemSelected(int i) {
                            // The banner list is re-checked at click time because it may have been
                            // reloaded after the slider was set.
                            if (model.getBanners() != null && model.getBanners().size() > 0) {
                                ShareInfo2 info2 = model.getBanners().get(i);
                                if (jumpHelper == null)
                                    jumpHelper = new JumpHelper();
                                jumpHelper.jump(info2.getTarget(), info2.getTargetId() + "", info2.getUrl(), info2.getTitle(), info2.getShareCode(), getContext());
                            }
                        }
                    });
                }
                startCarousel();
                break;
            case GameModel.EVENT_CATEGORY:
                // A reload creates new category objects. The one whose type matches the current
                // tab takes over its subType and subSelectedIndex and becomes selectedTab, so the
                // sub filter survives the refresh; with duplicate types the last match wins.
                if (selectedTab != null) {
                    for (GameTabInfo first : model.getCategoryList()) {
                        if (selectedTab.getType() == first.getType()){
                            first.subType = selectedTab.subType;
                            first.subSelectedIndex = selectedTab.subSelectedIndex;
                            selectedTab = first;
                        }
                    }
                }
                tabAdapter.setTabInfos(model.getCategoryList());
                mainNavAdapter.notifyDataSetChanged();
                // The home image tabs are rebuilt only while the sub tab pager is hidden.
                if (binding.gameTabPager.getVisibility() == View.GONE){
                    updateHomeTabs();
                }
                break;
            case GameModel.EVENT_ROOM:
                ((BaseActivity) getActivity()).hideLoading();
                QueryRoomInfoBean bean = model.getRoomInfo();
                // Routes to a room only when the query returned a successful state.
                if (bean != null && bean.isState()) {
                    routeToRoom(bean.info);
                }
                break;
            case GameModel.EVENT_SIGN_IN:
                showSignIn();
                break;
            case GameModel.EVENT_COIN:
                updateCoinInfo();
                break;
            case GameModel.EVENT_TAG:
                binding.zhifenTv.setVisibility(UserInfoManager.getInstance().getAppCnf().showJewelSys && DeviceUtils.getAppCode(getContext()).equals("songbingqishi") ? View.VISIBLE : View.GONE);
                break;
            // Code 101 refreshes the recharge entry.
            case 101:
                updateRechargeEntry();
                break;
        }
    }

    /**
     * Only type 0 events start a jump: they show a loading dialog and request the room, whose
     * result returns as EVENT_ROOM.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jpEvent(JpEvent event) {
        if (event.type == 0) {
            ((BaseActivity) getActivity()).showLoading("正在跳转");
            model.loadRoomInfo(event.busId);
        }
    }

    /**
     * Requests the room without a loading dialog; the EVENT_ROOM branch still calls hideLoading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpTo(JumpRoomBean bean){
        model.loadRoomInfo(bean.busId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding and model must both exist before initViews, which uses each of them.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_game_home, container, false);
        model = ViewModelUtils.getViewModelFromOwner(this, GameModel.class);
        initViews();
        return binding.getRoot();
    }

    /**
     * Cancels the carousel observer when the timer was started, since its subscription outlives
     * the view otherwise.
     */
    @Override
    public void onDestroy() {
        if (intervalObserver != null)
            intervalObserver.cancel();
        super.onDestroy();
    }

    /**
     * Stops the banner auto-slide together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.gameScrollImage.stopSliding();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads coin info and banners, and the banner reload restarts the carousel index. Until
     * EVENT_COIN arrives, the labels show the cached coin and jewel values from UserInfoManager.
     */
    @Override
    public void onResume() {
        super.onResume();
        model.loadCoinInfo();
        model.loadBanners();
        int coin = UserInfoManager.getInstance().getUserInfo().getCoin();
        binding.jewelTv.setText(coin + "");
        binding.zhifenTv.setText(UserInfoManager.getInstance().getJewel() +"");
    }

    /**
     * Data-binding click entry, forwarded unchanged to handleClick.
     */
    @Override
    public void onView(View v) {
        handleClick(v);
    }

    /**
     * Dispatches by view id; each branch opens a screen or dialog, or triggers a model load.
     */
    public void handleClick(View v){
        int id = v.getId();
        if (id == R.id.home_tab_recharge || id == R.id.jewelTv){
            RechargeActivity.start(getContext(),0);
        }else if (id == R.id.home_tab_act){
            startActivity(new Intent(getActivity(), DailyActActivity.class));
        }else if (id == R.id.home_tab_kefu){ // 私聊
            FriendsActivity.start(getActivity());
        }else if (id == R.id.home_tab_pk){
            ARouter.getInstance().build("/pk/main/index").navigation();
        }else if (id == R.id.home_tab_rank){
            ARouter.getInstance().build("/rank/new").navigation();
        }else if (id == R.id.home_tab_sign){
            model.loadSignIn();
        }else if (id == R.id.btn_refresh){
            model.loadBanners();
            model.loadTabClasses();
        }else if (id == R.id.btn_kx){
            // Toggles the shared filter between 0 (idle rooms only) and -1 (no filter), sets the
            // button label for the state just chosen, then rebinds every page so existing holders
            // pick up the change.
            if (UiStyleConfig.defaultColorIndex != 0){
                UiStyleConfig.defaultColorIndex = 0;
                binding.btnKx.setText("正常");
            }else {
                UiStyleConfig.defaultColorIndex = -1;
                binding.btnKx.setText("空闲");
            }
            tabAdapter.notifyItemRangeChanged(0,tabAdapter.getItemCount());
        }else if (id == R.id.home_invite){
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        }else if (id == R.id.home_tab_msg){
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        }else if (id == R.id.game_new_recharge){
            RechargeDialog.showRecharge(getActivity(), model.getRechargeBean());
        }else if (id == R.id.home_tab_tbj){ // 推币机
                // The fixed type codes 20, 26 and 100 match the types that get built-in images in
                // updateHomeTabs.
                TabRoomActivity.start(getContext(),20,"推币机");
        }else if (id == R.id.home_tab_wsy){ // 万圣夜
            TabRoomActivity.start(getContext(),26,"万圣夜");
        }else if (id == R.id.home_tab_blh){ // 爆乐汇
            TabRoomActivity.start(getContext(),100,"爆乐汇");
        }else if (id == R.id.userID){ // 复制id到剪贴板
            try {
                // Copies the uid as plain text labelled with the app name; any exception shows the
                // failure toast instead.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText(getResources().getString(R.string.app_name), UserInfoManager.getInstance().getUid()+"");
                cm.setPrimaryClip(clipData);
                ToastUtil.show("已复制ID到剪贴板");
            } catch (Exception e) {
                ToastUtil.show("复制失败");
                e.printStackTrace();
            }

        }else if (id == R.id.zhifenTv){
            JewelExchangeDialog.showDialog(getContext());
        }else if (id == R.id.user_recharge_reward){
            DailyFirstRechargeDialog.showDialog(getContext());
        }
    }

    /**
     * Outside a chat room every message updates the badges; inside one, only type -100 does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean msgBean) {
        if (!MsgSwitchHelper.inChatRoom || msgBean.type == -100)
            updateMessageBadges(msgBean.unReadCount);
    }

    /**
     * Handles only message type 50 and re-reads the count from preferences, not from the message,
     * applying the same visibility rule as updateMessageBadges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage message){ //更新系统消息红点数量
        if (message.getMsgType() == 50) {
            int sysHeaderRedPointCount = SpHelper.getInt("system_message_count", 0);
            binding.msgNum.setVisibility(sysHeaderRedPointCount > 0 && UiStyleConfig.featureFlagE ? View.VISIBLE : View.GONE);
            if (sysHeaderRedPointCount > 0) {
                binding.msgNum.setText(sysHeaderRedPointCount + "");
            }
        }
    }

    /**
     * Reloads coin info; the labels are updated when EVENT_COIN arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJewel(JewelInfo jewelInfo) {
        model.loadCoinInfo();
    }

    /**
     * Reloads banners and categories only when the PK entry's visibility disagrees with needHide
     * (1 hides, 0 shows), then aligns the visibility. Example: PK visible and needHide now 1
     * triggers a reload and hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean params) {
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        if ((binding.homeTabPk.getVisibility() == View.VISIBLE && config.needHide == 1) ||
                (binding.homeTabPk.getVisibility() == View.GONE && config.needHide == 0)) {
            model.loadBanners();
            model.loadTabClasses();
        }
        binding.homeTabPk.setVisibility(config.needHide == 0 ? View.VISIBLE : View.GONE);
    }

}
