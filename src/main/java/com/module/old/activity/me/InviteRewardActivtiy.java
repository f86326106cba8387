/*
 * Shows the invite-reward screen: it fetches the user's invite data, shows the invite code, QR
 * image and two claimable reward lists in a two-page pager, lets the user claim a reward, and
 * renders an off-screen card to a bitmap for sharing. Both network requests report back through
 * this activity's ResultListener methods, which turn each result into a Message. The main-thread
 * handler then updates the views. The lists, rewardMine, the share fields and the share-card sizes
 * are shared between the callbacks, the handler and the share path. The share card's views must be
 * set up by the handler before any code reads them.
 */
package com.module.old.activity.me;

import lib.core.app.adapter.InviteRewardAdapter;
import lib.core.mall.net.api.ApiEndpoints;
import app.module.old.request.api.ResultListener;
import lib.core.mall.net.request.ApiRequestExecutor;
import app.net.handler.RequestExecutor;
import app.message.dao.AppPrefs;
import app.message.dao.UserPrefs;
import app.share.social.ShareRequestHandler;
import app.util.DensityUtil;
import lib.core.app.util.RequestTypes;
import com.lib.common.utils.CircleTransform;
import app.util.StringUtils;
import lib.core.app.widget.dialog.RuleDialog;
import app.channel.AppConfig;
import app.channel.ChannelConfig;
import app.dialog.NormalTipsDialog;
import com.lib.common.utils.CircleTransform;
import app.util.ToastUtil;
import app.core.common.image.ImageLoader;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.base.BaseActivity;
import com.module.old.adapter.MyViewPagerAdapter;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.bean.InviteRewardMine;
import com.module.old.widget.AutoScrollTextView;
import com.module.old.widget.MyListview;
import com.module.old.widget.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the ResultListener for both requests and as the single click listener for the title
 * buttons, the five share buttons and the two tab headers.
 */
public class InviteRewardActivtiy extends BaseActivity implements ResultListener, View.OnClickListener {

    private ScrollView scrollView;

    private LinearLayout contentLayout, inviteCodeLayout, shareLayout, rewardLayout, inviteTabLayout,
            assistsTabLayout;

    private TextView shareWxText, sharePyqText, shareWeiBoText, shareQQText, shareQzoneText, inviteCodeText,
            inviteTabText, assistsTabText, explainText, inviteRewardDes, myInviteCodeText, shareRewardDes, sharePhoneRewardText;

    private ImageView qrCodeImg, inviteTabBottomImg, assistsTabBottomImg, inviteCodeImg, invitePhoneCodeImg;

    private MyViewPager viewPager;

    private AutoScrollTextView scrollText;

    /**
     * Holds the invite page first and the assists page second, so pager positions 0 and 1 match
     * the tab handling in onPageSelected and onClick.
     */
    private List<View> pageViews = new ArrayList<>();
    private MyViewPagerAdapter pagerAdapter;

    private MyListview inviteListView, assistsListView;

    private TextView assistsText;

    private InviteRewardAdapter inviteAdapter, assistsAdapter;

    private View inviteView, assistsView;

    private RelativeLayout codeImgLayout, assistsLayout, assistsTvLayout, scrollTextLayout;

    private RuleDialog ruleDialog;

    /**
     * The adapters are built over these same list objects in initData, and onSuccess refills them
     * in place rather than replacing them.
     */
    private List<InviteRewardInfo> invitedList = new ArrayList<>();

    private List<InviteRewardInfo> assistsList = new ArrayList<>();

    private boolean isLoaded;

    /**
     * Set from the titleData argument of onSuccess and passed to the share-info request in the
     * 1522 case.
     */
    private String inviteUrl;

    /**
     * Null until the first 1522 message arrives; onClick and generateShareImage check for null
     * before using it.
     */
    private InviteRewardMine rewardMine;

    private RelativeLayout.LayoutParams contentLayoutParams;


    private RelativeLayout parentLayout, photoLayout;
    private ImageView userPhotoImg;
    private LinearLayout shareContentLayout;
    private TextView shareNameText;
    /**
     * Computed by setupShareView or setupPhoneShareView and reused by generateShareImage to lay
     * out the off-screen card at the same size.
     */
    private int shareWidth, shareHeight, phoneShareWidth, phoneShareHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.invite_reward_activity);
        AppPrefs.putAppBoolean(CommonApplication.getInstance(), "show_get_coin_img", false);
        // The handler must exist before any request can post to it, and initViews must find the
        // views before initData attaches adapters and listeners to them; the first request goes
        // out last.
        initHandler();
        initViews();
        initData();
        requestInviteData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailure(String data, String key, int formatData, int page, int shareType,
                                    int platform) {
        // Wraps the failure in a message with code 100000 so the toast runs on the handler's
        // thread; the handler reads only obj, so arg1 and arg2 are carried but unused.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = data;
        msg.arg1 = formatData;
        msg.arg2 = page;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess(Object objData, Object listData, Object assistsData,
                                Object titleData, int msgType, int infoType, int bannerType,
                                int subBannerType) {
        // The message code comes straight from msgType, so the handler's switch decides what
        // objData holds: an InviteRewardMine for 1522, a toast String for 1523.
        Message msg = new Message();
        msg.what = msgType;
        msg.obj = objData;
        // A null list argument keeps the previous contents. A non-null one replaces them before
        // the message is posted, so the 1522 case already sees the new lists.
        if (listData != null) {
            invitedList.clear();
            invitedList.removeAll(invitedList);
            invitedList.addAll((List<InviteRewardInfo>) listData);
        }
        if (assistsData != null) {
            assistsList.clear();
            assistsList.removeAll(assistsList);
            assistsList.addAll((List<InviteRewardInfo>) assistsData);
        }
        if (titleData != null) {
            inviteUrl = (String) titleData;
        }
        handler.sendMessage(msg);
    }

    /**
     * Defaults used by shareToPlatform only for platform 5; the share-info callback in the 1522
     * case overwrites all four once it answers.
     */
    private String shareDesc = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImageUrl = "http://download.example/picture/icon-256.png";
    private String shareLinkUrl = "https://download.example/app/download/download.html";
    private String shareTitle = "娃娃多App";
    /**
     * Stays empty until generateShareImage saves a bitmap. After that, shareToPlatform reuses the
     * saved path for every later share.
     */
    private String shareImagePath = "";

    @Override
    public void initHandler() {
        // Created during onCreate on the main thread, so handleMessage runs there and may touch
        // views even when the callbacks are called from elsewhere.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops results that arrive while the activity is finishing, so no views are
                // updated after the user has left.
                if (isFinishing()) {
                    return;
                }
                // Closes the loading dialog opened by requestInviteData or claimReward. It runs
                // for every message code, including codes the switch does not handle.
                hideLoading();
                switch (msg.what) {
                    case 1522:
                        rewardMine = (InviteRewardMine) msg.obj;
                        // The callback overwrites the platform-5 share title, description, link
                        // and image with whatever the share-info request returns for this uid and
                        // inviteUrl.
                        ShareRequestHandler shareHandler = new ShareRequestHandler(new ShareRequestHandler.ShareResultListener() {
                            @Override
                            public void onShareResult(int platformId, String key, String title,
                                                      String desc, String linkUrl, String imageUrl) {
                                shareTitle = title;
                                shareDesc = desc;
                                shareLinkUrl = linkUrl;
                                shareImageUrl = imageUrl;
                            }
                        });
                        shareHandler.requestShareInfo(UserPrefs.getUserLong(CommonApplication.getInstance(), "uid", 0L), inviteUrl);

                        // A positive invite code selects the full layout with code, QR image and
                        // reward lists. Zero or below selects the explanation-only phone layout.
                        // generateShareImage repeats this test to pick which card to render.
                        if (rewardMine.getInvitedCode() > 0) {
                            // Must run first because it assigns myInviteCodeText, inviteCodeImg
                            // and shareRewardDes, which are written further down in this branch.
                            setupShareView();
                            inviteCodeLayout.setVisibility(View.VISIBLE);
                            codeImgLayout.setVisibility(View.VISIBLE);
                            rewardLayout.setVisibility(View.VISIBLE);
                            rightImageButton.setVisibility(View.VISIBLE);
                            // Pushes the content 32 dp down while the code block is shown,
                            // converted to pixels for the current screen density.
                            contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                            contentLayoutParams.topMargin = DensityUtil.dp2px(CommonApplication.getInstance(), 32);
                            contentLayout.setLayoutParams(contentLayoutParams);
                            explainText.setVisibility(View.GONE);
                            ImageLoader.with(CommonApplication.getInstance()).load(rewardMine.getQrcode()).into(qrCodeImg);
                            inviteCodeText.setText(rewardMine.getInvitedCode() + "");
                            inviteRewardDes.setText(Html.fromHtml(rewardMine.getInviteRewardDes() + ""));
                            // An empty invite list hides the list and shows the placeholder layout
                            // found inside the invite page.
                            if (invitedList.size() == 0) {
                                inviteListView.setVisibility(View.GONE);
                                assistsLayout.setVisibility(View.VISIBLE);
                            } else {
                                inviteListView.setVisibility(View.VISIBLE);
                                assistsLayout.setVisibility(View.GONE);
                            }

                            // An empty assists list swaps in the placeholder text, filled from the
                            // invite-success HTML.
                            if (assistsList.size() == 0) {
                                assistsListView.setVisibility(View.GONE);
                                assistsTvLayout.setVisibility(View.VISIBLE);
                                assistsText.setText(Html.fromHtml(rewardMine.getInvitesuccessDes()));
                            } else {
                                assistsListView.setVisibility(View.VISIBLE);
                                assistsTvLayout.setVisibility(View.GONE);
                            }
                            myInviteCodeText.setText(rewardMine.getInvitedCode() + "");
                            ImageLoader.with(CommonApplication.getInstance()).load(rewardMine.getQrcode()).into(inviteCodeImg);
                            // Recolours that one colour code in the HTML to white before rendering
                            // it on the share card; this is a regex replace, but the pattern has
                            // no special characters.
                            String shareRewardDesStr = rewardMine.getShareRewardDes().replaceAll("#EE1E1E", "#ffffff") + "";
                            shareRewardDes.setText(Html.fromHtml(shareRewardDesStr));
                            // Redraws both lists, whose contents onSuccess refilled before posting
                            // this message.
                            inviteAdapter.notifyDataSetChanged();
                            assistsAdapter.notifyDataSetChanged();
                        } else {
                            // Must run first because it assigns invitePhoneCodeImg and
                            // sharePhoneRewardText, which are written below.
                            setupPhoneShareView();
                            inviteCodeLayout.setVisibility(View.GONE);
                            codeImgLayout.setVisibility(View.GONE);
                            rewardLayout.setVisibility(View.GONE);
                            rightImageButton.setVisibility(View.GONE);
                            explainText.setVisibility(View.VISIBLE);
                            explainText.setText(Html.fromHtml(rewardMine.getInvitedHtml()));
                            ImageLoader.with(CommonApplication.getInstance()).load(rewardMine.getQrcode()).into(invitePhoneCodeImg);
                            sharePhoneRewardText.setText(Html.fromHtml(rewardMine.getShareRewardDes()));
                        }
                        // Joins the entries, each followed by four spaces; for example ["a", "b"]
                        // gives "a    b    ". A null or empty list leaves the string empty, which
                        // hides the ticker.
                        String srcollText = "";
                        if (rewardMine.getSrcollList() != null) {
                            for (int i = 0; i < rewardMine.getSrcollList().size(); i++) {
                                String text = rewardMine.getSrcollList().get(i) + "    ";
                                srcollText += text;
                            }
                        }
                        if (!StringUtils.isEmpty(srcollText)) {
                            scrollTextLayout.setVisibility(View.VISIBLE);
                            scrollText.setText(srcollText);
                            scrollText.init(InviteRewardActivtiy.this);
                            scrollText.startScroll();
                        } else {
                            scrollTextLayout.setVisibility(View.GONE);
                        }
                        break;
                    // Result of claimReward: it lowers the stored notice counter, reloads the
                    // invite data and shows the returned text.
                    case 1523:
                        // The counter is lowered only above zero, and the broadcast is sent
                        // whenever the stored result is zero. So 2 becomes 1 with no broadcast, 1
                        // becomes 0 with a broadcast, and 0 stays 0 with a broadcast again.
                        int commNum = UserPrefs.getUserInt(CommonApplication.getInstance(), "comment_notice", 0);
                        if (commNum > 0) {
                            commNum--;
                        }
                        UserPrefs.putUserInt(CommonApplication.getInstance(), "comment_notice", commNum);
                        if (commNum == 0) {
                            Intent intent = new Intent("com.module.old.action.show_comment_notice");
                            sendBroadcast(intent);
                        }
                        // Reloads so the lists reflect the reward that was just claimed; this
                        // shows the loading dialog again until the 1522 result arrives.
                        requestInviteData();
                        ToastUtil.show((String) msg.obj);
                        break;
                    // Failure from either request; the text built by onFailure is shown as a
                    // toast.
                    case 100000:
                        ToastUtil.show((String) msg.obj);
                        break;
                }
            }
        };
    }

    /**
     * Posts uid and loginKey from user preferences to the invite-info endpoint, built from the app
     * config's HTTP base. Missing values default to 0 and an empty string.
     */
    private void requestInviteData() {
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Built with code 1522, the same code whose handler case treats msg.obj as an
        // InviteRewardMine.
        RequestExecutor executor = new ApiRequestExecutor(CommonApplication.getInstance(), InviteRewardActivtiy.this, appCnf.getHttpApi() + ApiEndpoints.INVITE_REWARD_INFO,
                1522);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserPrefs.getUserLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getUserString(CommonApplication.getInstance(), "loginKey", ""));
        executor.postParams(params, 0, null);
    }

    /**
     * Same request as requestInviteData plus the reward id, sent to the claim endpoint with code
     * 1523. Both lists' item clicks call it.
     */
    private void claimReward(long rewardId) {
        showLoading(R.string.operationing, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        RequestExecutor executor = new ApiRequestExecutor(CommonApplication.getInstance(), InviteRewardActivtiy.this, appCnf.getHttpApi() + ApiEndpoints.RECEIVE_INVITE_REWARD,
                1523);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserPrefs.getUserLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getUserString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("rewardId", rewardId);
        executor.postParams(params, 0, null);
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        scrollView = findViewById(R.id.scrollView);
        contentLayout = findViewById(R.id.contentLL);
        inviteCodeLayout = findViewById(R.id.inviteCoedLL);
        codeImgLayout = findViewById(R.id.codeImgRl);
        qrCodeImg = findViewById(R.id.twoCodeImg);
        inviteCodeText = findViewById(R.id.inviteCode);
        shareLayout = findViewById(R.id.shareLL);
        shareWxText = findViewById(R.id.shareWx);
        sharePyqText = findViewById(R.id.sharePyq);
        shareWeiBoText = findViewById(R.id.shareWeiBo);
        shareQQText = findViewById(R.id.shareQQ);
        shareQzoneText = findViewById(R.id.shareQzone);
        explainText = findViewById(R.id.explainTv);
        rewardLayout = findViewById(R.id.getRewardLL);
        inviteTabLayout = findViewById(R.id.getInviteLL);
        assistsTabLayout = findViewById(R.id.getAssistsLL);
        inviteTabText = findViewById(R.id.getInviteTv);
        inviteTabBottomImg = findViewById(R.id.getInviteBottomImg);
        assistsTabText = findViewById(R.id.getAssistsTv);
        assistsTabBottomImg = findViewById(R.id.getAssistsBottomImg);
        viewPager = findViewById(R.id.viewPager);
        scrollText = findViewById(R.id.autoTv);
        inviteRewardDes = findViewById(R.id.inviteRewardDes);
        scrollTextLayout = findViewById(R.id.scroll_tv_rl);

        // The same layout is inflated twice, once per pager page, so each page gets its own list
        // view and placeholder layout.
        inviteView = View.inflate(this, R.layout.get_invite_reward_layout, null);
        inviteListView = inviteView.findViewById(R.id.listview);
        assistsLayout = inviteView.findViewById(R.id.assistsTvRl);
        assistsView = View.inflate(this, R.layout.get_invite_reward_layout, null);
        assistsListView = assistsView.findViewById(R.id.listview);
        assistsTvLayout = assistsView.findViewById(R.id.assistsTvRl);
        assistsText = assistsView.findViewById(R.id.assistsTv);
        // The share button row is shown only when ChannelConfig.enabled is set.
        findViewById(R.id.shareLL).setVisibility(ChannelConfig.enabled ? View.VISIBLE : View.GONE);
        // Runs before any response can reach the share-card setup methods, which call
        // RequestTypes.getCodeImageUrl.
        RequestTypes.init();
    }

    @Override
    public void initData() {
        super.initData();
        titleText.setText("邀请奖励");
        rightImageButton.setBackgroundResource(R.drawable.btn_question_22);
        leftImageButton.setOnClickListener(this);
        rightImageButton.setOnClickListener(this);
        shareWxText.setOnClickListener(this);
        sharePyqText.setOnClickListener(this);
        shareWeiBoText.setOnClickListener(this);
        shareQQText.setOnClickListener(this);
        shareQzoneText.setOnClickListener(this);
        inviteTabLayout.setOnClickListener(this);
        assistsTabLayout.setOnClickListener(this);
        ruleDialog = new RuleDialog(InviteRewardActivtiy.this);
        // Keeps the lists from taking focus, so they do not grab focus inside the scroll view.
        inviteListView.setFocusable(false);
        assistsListView.setFocusable(false);

        // Each adapter wraps its shared list, and a click on any item in either list claims that
        // item's id.
        inviteAdapter = new InviteRewardAdapter(this, invitedList);
        inviteListView.setAdapter(inviteAdapter);
        inviteAdapter.setOnItemClickListener(new InviteRewardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InviteRewardInfo info) {
                claimReward(info.getId());
            }
        });

        assistsAdapter = new InviteRewardAdapter(this, assistsList);
        assistsListView.setAdapter(assistsAdapter);
        assistsAdapter.setOnItemClickListener(new InviteRewardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InviteRewardInfo info) {
                claimReward(info.getId());
            }
        });

        pageViews.add(inviteView);
        pageViews.add(assistsView);
        pagerAdapter = new MyViewPagerAdapter(pageViews);
        // A limit of 3 is above the two pages, so neither page is ever destroyed when the other is
        // selected.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // The starting tab colours match page 0; onPageSelected keeps them in step after that.
        inviteTabText.setTextColor(getResources().getColor(R.color.select_text_color));
        inviteTabBottomImg.setVisibility(View.VISIBLE);
        assistsTabText.setTextColor(getResources().getColor(R.color.auxi_text_color));
        assistsTabBottomImg.setVisibility(View.INVISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Resizes the pager to the selected child's measured height, because the pager
                // sits in a scroll view and its height would not otherwise follow the page
                // content.
                View view = viewPager.getChildAt(i);
                if (view != null) {
                    int height = view.getMeasuredHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                    params.height = height;
                    viewPager.setLayoutParams(params);
                }
                switch (i) {
                    case 0:
                        inviteTabText.setTextColor(getResources().getColor(R.color.select_text_color));
                        inviteTabBottomImg.setVisibility(View.VISIBLE);
                        assistsTabText.setTextColor(getResources().getColor(R.color.auxi_text_color));
                        assistsTabBottomImg.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        inviteTabText.setTextColor(getResources().getColor(R.color.auxi_text_color));
                        inviteTabBottomImg.setVisibility(View.INVISIBLE);
                        assistsTabText.setTextColor(getResources().getColor(R.color.select_text_color));
                        assistsTabBottomImg.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The title-bar back button closes the screen. The help button shows the rule HTML only
        // after invite data has loaded.
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.right_img) {
            if (rewardMine != null) {
                ruleDialog.showRule(rewardMine.getInvitedHtml());
            }
        } else if (id == R.id.shareWx) {
            shareToPlatform(1);
        } else if (id == R.id.sharePyq) {
            shareToPlatform(2);
        } else if (id == R.id.shareWeiBo) {
            shareToPlatform(3);
        } else if (id == R.id.shareQQ) {
            shareToPlatform(4);
        } else if (id == R.id.shareQzone) {
            shareToPlatform(5);
        } else if (id == R.id.getInviteLL) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.getAssistsLL) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Inflates the phone share card without attaching it, fills the avatar, name and QR image,
     * then sizes its parts proportionally for later rendering by generateShareImage.
     */
    public void setupPhoneShareView() {
        View view = View.inflate(this, R.layout.reward_share_phone_view, null);
        phoneShareView = view;
        parentLayout = view.findViewById(R.id.parent_rl);
        shareContentLayout = view.findViewById(R.id.content_ll);
        photoLayout = view.findViewById(R.id.photo_rl);
        userPhotoImg = view.findViewById(R.id.userPhoto);
        shareNameText = view.findViewById(R.id.name);
        invitePhoneCodeImg = view.findViewById(R.id.invitePhoneCodeImg);
        sharePhoneRewardText = view.findViewById(R.id.sharePhoneRewardDes);
        String imageUrl = RequestTypes.getCodeImageUrl();
        if (!StringUtils.isEmpty(imageUrl)) {
            ImageLoader.with(CommonApplication.getInstance()).load(imageUrl).into(invitePhoneCodeImg);
        }
        ImageLoader.with(CommonApplication.getInstance())
                .load(UserInfoManager.getInstance().getUserInfo().getHead())
                .transform(new CircleTransform(CommonApplication.getInstance()))
                .into(userPhotoImg);
        shareNameText.setText(UserPrefs.getUserString(CommonApplication.getInstance(), "name", ""));

        // Scale the 375x667 design to the screen, limited by the screen height
        phoneShareWidth = screenWidth;
        // For example, a 1080-wide screen gives 1080 × 667 / 375 = 1920. If the screen is only
        // 1800 high, the height becomes 1800 and the width 1800 × 375 / 667 = 1011, by integer
        // division.
        phoneShareHeight = phoneShareWidth * 667 / 375;
        if (phoneShareHeight > screenHeight) {
            phoneShareHeight = screenHeight;
            phoneShareWidth = screenHeight * 375 / 667;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(phoneShareWidth, phoneShareHeight);
        parentLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) shareContentLayout.getLayoutParams();
        // With the 1080 × 1920 example, the content box is 964 × 815 with a top margin of 808, and
        // the photo's top margin is 682.
        contentParams.width = phoneShareWidth * 335 / 375;
        contentParams.height = phoneShareWidth * 283 / 375;
        contentParams.topMargin = phoneShareHeight * 281 / 667;
        shareContentLayout.setLayoutParams(contentParams);
        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoLayout.getLayoutParams();
        photoParams.topMargin = phoneShareHeight * 237 / 667;
        photoLayout.setLayoutParams(photoParams);
    }

    private View shareView,phoneShareView;

    /**
     * Same as setupPhoneShareView for the full card with the invite code. The content box here is
     * square, and the box and photo sit higher on the card.
     */
    private void setupShareView() {
        View view = View.inflate(this, R.layout.reward_share_view, null);
        shareView=view;
        parentLayout = view.findViewById(R.id.parent_rl);
        shareContentLayout = view.findViewById(R.id.content_ll);
        photoLayout = view.findViewById(R.id.photo_rl);
        userPhotoImg = view.findViewById(R.id.userPhoto);
        shareNameText = view.findViewById(R.id.name);
        myInviteCodeText = view.findViewById(R.id.myInviteCode);
        inviteCodeImg = view.findViewById(R.id.inviteCodeImg);
        shareRewardDes = view.findViewById(R.id.shareRewardDes);

        String imageUrl = RequestTypes.getCodeImageUrl();
        if (!StringUtils.isEmpty(imageUrl)) {
            ImageLoader.with(CommonApplication.getInstance()).load(imageUrl).into(inviteCodeImg);

        }
        ImageLoader.with(CommonApplication.getInstance())
                .load(UserInfoManager.getInstance().getUserInfo().getHead())
                .transform(new CircleTransform())
                .into(userPhotoImg);
        shareNameText.setText(UserPrefs.getUserString(CommonApplication.getInstance(), "name", ""));
        // setLetterSpacing exists only from API 21, so older devices keep normal spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myInviteCodeText.setLetterSpacing(0.65f);
        }

        // Scale the 375x667 design to the screen, limited by the screen height
        shareWidth = screenWidth;
        // The same clamp as the phone card: 1080 wide gives 1920 high, or 1011 × 1800 on an
        // 1800-high screen.
        shareHeight = shareWidth * 667 / 375;
        if (shareHeight > screenHeight) {
            shareHeight = screenHeight;
            shareWidth = screenHeight * 375 / 667;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(shareWidth, shareHeight);
        parentLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) shareContentLayout.getLayoutParams();
        // Width and height use the same ratio, so with the 1080 × 1920 example the box is 964 ×
        // 964, with top margin 725 and photo margin 598.
        contentParams.width = shareWidth * 335 / 375;
        contentParams.height = shareWidth * 335 / 375;
        contentParams.topMargin = shareHeight * 252 / 667;
        shareContentLayout.setLayoutParams(contentParams);
        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoLayout.getLayoutParams();
        photoParams.topMargin = shareHeight * 208 / 667;
        photoLayout.setLayoutParams(photoParams);
    }

    /**
     * Opens CommShareActivity for the chosen platform, after checking storage permission and
     * making sure a share image exists.
     */
    private void shareToPlatform(int platform) {
        // From API 23 on, a missing write permission shows an explanation dialog whose confirm
        // button requests it; this call then returns without sharing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                NormalTipsDialog.create(this)
                        .setTitle("本地存储权限说明")
                        .setContent("获取照片用于图片分享")
                        .setSureText("申请")
                        .setSureListener(this::requestStoragePermission)
                        .show();
                return;
            }
        }
        // Renders the card once. If the path is still empty afterwards (no data loaded yet, or no
        // bitmap produced), it shows a failure toast and stops.
        if (StringUtils.isEmpty(shareImagePath)) {
            generateShareImage();
        }
        if (StringUtils.isEmpty(shareImagePath)) {
            ToastUtil.show("图片生成失败");
            return;
        }
        Intent intent = new Intent(this, CommShareActivity.class);
        intent.putExtra("share_type", platform);
        // Platforms 1 to 4 share only the saved local image, tagged with fromInvite 1 or 2 for the
        // first two. Platform 5 shares a link using the fetched or default share fields.
        if (platform != 5) {
            intent.putExtra("share_content", getString(R.string.app_name));
            intent.putExtra("share_title", getString(R.string.app_name));
            intent.putExtra("share_image", shareImagePath);
            intent.putExtra("share_link", UserInfoManager.getInstance().getAppCnf().getShareUrl());
            if (platform == 1) {
                intent.putExtra("fromInvite", 1);
            } else if (platform == 2) {
                intent.putExtra("fromInvite", 2);
            }
            intent.putExtra("localImage", true);
            intent.putExtra("imageOnly", true);
        } else {
            intent.putExtra("share_content", shareDesc);
            intent.putExtra("share_title", shareTitle);
            intent.putExtra("share_image", shareImageUrl);
            intent.putExtra("share_link", shareLinkUrl);
        }

        startActivity(intent);

    }

    /**
     * Takes a View so it can serve as the dialog's confirm listener; it asks for write and read
     * storage together with request code 1.
     */
    private void requestStoragePermission(View view) {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    /**
     * Does nothing before the first 1522 result. Otherwise it lays out the card chosen by the same
     * invite-code test the handler used, and saves its drawing cache through
     * RequestTypes.saveBitmap.
     */
    private void generateShareImage() {
        if (rewardMine == null) {
            return;
        }
        Bitmap bitmap = null;
        if (rewardMine.getInvitedCode() > 0) {
            // The card is never attached to a window, so it is measured and laid out by hand at
            // the size its setup method computed before the drawing cache can be built.
            shareView.setDrawingCacheEnabled(true);
            shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            shareView.layout(0, 0, shareWidth, shareHeight);
            shareView.buildDrawingCache();
            bitmap = shareView.getDrawingCache();
        } else {
            phoneShareView.setDrawingCacheEnabled(true);
            phoneShareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            phoneShareView.layout(0, 0, phoneShareWidth, phoneShareHeight);
            phoneShareView.buildDrawingCache();
            bitmap = phoneShareView.getDrawingCache();
        }
        // A null bitmap leaves shareImagePath empty, which shareToPlatform reports as a failure.
        if (bitmap != null) {
            shareImagePath = RequestTypes.saveBitmap(bitmap);
        }
    }

}
