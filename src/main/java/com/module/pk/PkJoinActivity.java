/*
 * Screen for joining an existing PK with one of the user's machines. It reads the PK id, card type
 * and password from the launching intent, asks PkModel for join info and reacts to model states in
 * onChanged. A bus list fills the machine picker popup. A join result shows a toast and may open a
 * confirm dialog or a game room. Base info shows or hides the missing-card notice. One confirm
 * dialog serves three actions picked by a type code: 1 sends the join request, 2 enters the
 * pending room, 3 opens the recharge page.
 */
package com.module.pk;

import com.alibaba.android.arouter.launcher.ARouter;
import app.dialog.PicTipDialog;
import app.util.StatusBarUtils;
import app.util.DensityUtil;
import app.util.ToastUtil;
import app.wx.model.RoomInfo;
import app.viewmodel.ViewModelUtils;
import app.channel.AppConfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebBridgeActivity;
import com.module.common.web.WebViewActivity;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeLightningActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.pk.bean.BusInfo;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkJoinResultBean;
import com.module.pk.databinding.ActivityPkJoinBinding;
import com.module.pk.databinding.PopBusSelecterBinding;

import java.util.List;

public class PkJoinActivity extends BaseActivity implements Observer<Integer> {
    private PkModel pkModel;
    private ActivityPkJoinBinding binding;
    private BusInfo selectedBus;
    private PopupWindow busPopup;
    private PopBusSelecterBinding busSelectBinding;
    private View busPopupView;
    private TextView selectedView;
    private PicTipDialog sureDialog;
    /**
     * Stays 0 when no id extra was passed, and init then skips the join-info request.
     */
    private int pkId;
    private boolean joinPending = false;
    /**
     * Room from a result with code 10; it is entered only when the user confirms dialog type 2.
     */
    private RoomInfo pendingJoin;
    /**
     * Replaced in init by the intent extra, which is null when the launcher passed none.
     */
    private String password = "";
    /**
     * Card level 1 to 4; it picks the card texts in onJoinResult and updateCardNotify.
     */
    private int cardType = 1;

    /**
     * The extra keys here must match the ones init reads.
     */
    public static void start(Context context, int id, int cardType, String psw) {
        Intent intent = new Intent(context, PkJoinActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cardType", cardType);
        intent.putExtra("psw", psw);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_join);

        pkModel = ViewModelUtils.getViewModelFromActivity(this, PkModel.class);
        // The activity observes its own model state, so every state change arrives in onChanged.
        pkModel.observeState(this, this);

        init();
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed do nothing. Join shows a
     * confirmation only when a machine is selected; its text is the bus id and name placed between
     * two string resources.
     */
    public void onPkJoinClick(View view) {
        int id = view.getId();

        if (id == R.id.textView9) {
            finish();
        } else if (id == R.id.pk_select) {
            showBusPopup();
        } else if (id == R.id.pk_do_join) {
            if (selectedBus != null) {
                StringBuilder tips = new StringBuilder();
                tips.append(getString(R.string.pk_dialog_tips_join));
                tips.append(selectedBus.busId);
                tips.append(" ");
                tips.append(selectedBus.name);
                tips.append(getString(R.string.pk_dialog_tips_join2));

                showSureDialog(1, tips.toString());
            }
        } else if (id == R.id.pk_shuoming) {
            AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
            WebViewActivity.openWebPage(view.getContext(), getString(R.string.pk_title_shows), appConfig.getHtmlUrl() + "app/rule/pk/rule.html");
        }
    }

    /**
     * Builds a full-width 48dp row and adds it to the popup container as a side effect, so
     * busSelectBinding must already be inflated, as showBusList does before calling this.
     */
    private TextView createBusView(BusInfo bus) {
        TextView text = new TextView(this);
        text.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , DensityUtil.dp2px(this, 48.0f)));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(14.0f);
        text.setTextColor(getResources().getColor(R.color.black));
        text.setText(formatBusText(bus));
        text.setOnClickListener(view -> onBusSelected(bus, text, view));

        busSelectBinding.tvContainer.addView(text);
        return text;
    }

    /**
     * Updates the selection shared with the join button, the picker label and the row highlights,
     * then closes the popup. busPopup is set because these rows are reachable only through the
     * popup that showBusPopup opened.
     */
    private void onBusSelected(BusInfo bus, TextView text, View view) {
        selectedBus = bus;

        text.setBackgroundColor(Color.parseColor("#f3f3f3"));
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        binding.pkSelect.setText(formatBusText(bus));

        selectedView = text;

        busPopup.dismiss();
    }

    /**
     * The type code picks both the left button label and the click action. Any type other than 1,
     * 2 or 3 keeps the first label and does nothing on click except dismiss.
     */
    private void showSureDialog(int type, String tips) {
        if (sureDialog == null) {
            sureDialog = new PicTipDialog(this);
        }

        String leftBtn;

        leftBtn = getString(R.string.pk_sure_btn1);
        if (type == 1) {
            leftBtn = getString(R.string.pk_sure_btn2);
        } else if (type == 2) {
            leftBtn = getString(R.string.pk_sure_btn3);
        }else if(type == 3){
            leftBtn = getString(R.string.pk_sure_btn4);
        }


        sureDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    showLoading(getString(R.string.loading1));
                    if (selectedBus != null) {
                        // selectedBus is read again at click time, so a selection changed while
                        // the dialog was open is the one joined.
                        pkModel.joinPk(selectedBus.busId, pkId, password);
                    }
                } else if (type == 2) {
                    if (pendingJoin != null) {
                        routeJoinResult(pendingJoin);
                    }
                }else if(type == 3){
                    // Routes to the daily recharge page with code 0.
                    ARouter.getInstance().build("/user/recharge/daily").withInt("code", 0).navigation();
                }
                // The dialog closes after any type's action, including type 1 while the join
                // request is still running.
                sureDialog.dismiss();
            }
        },tips,null,null,leftBtn,null,R.mipmap.pic_q2,true);
    }

    /**
     * Reads the intent extras written by start. The load request runs only with a nonzero id, and
     * its loading message is cleared by onChanged.
     */
    private void init() {
        pkId = getIntent().getIntExtra("id", 0);
        cardType = getIntent().getIntExtra("cardType", 1);
        password = getIntent().getStringExtra("psw");

        if (pkId != 0) {
            showLoading(getString(R.string.loading2));
            pkModel.loadJoinInfo(0, pkId, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        pkModel.refresh();
    }

    @Override
    public void onChanged(Integer integer) {
        // Any state change hides the loading message, whichever request showed it.
        hideLoading();
        if (integer == PkModel.STATE_BUS_LIST) {
            onBusListLoaded();
        } else if (integer == PkModel.STATE_JOIN) {
            onJoinResult();
        } else if (integer == PkModel.STATE_BASE_INFO) {
            updateCardNotify();
        }
    }

    /**
     * A null list ignores the update. Otherwise the first machine is preselected and shown on the
     * picker before the popup rows are built.
     */
    private void onBusListLoaded() {
        PkBusListBean busList = pkModel.getBusList();

        if (busList == null) return;

        if (busList.list != null && busList.list.size() > 0) {
            selectedBus = busList.list.get(0);
            binding.pkSelect.setText(formatBusText(busList.list.get(0)));
        }

        showBusList(busList.list);
    }

    /**
     * Inflates a fresh popup content view on each bus-list load. Row 0 is highlighted to match the
     * preselection made in onBusListLoaded. A null or empty list leaves the container with no
     * rows.
     */
    private void showBusList(List<BusInfo> list) {
        busSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(this)
                , R.layout.pop_bus_selecter, (ViewGroup) binding.getRoot(), false);
        busPopupView = busSelectBinding.getRoot();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView text = createBusView(list.get(i));

                if (i == 0) {
                    text.setBackgroundColor(Color.parseColor("#f3f3f3"));
                    selectedView = text;
                }
            }
        }
    }

    /**
     * A new PopupWindow is built on each open. It is as wide as the picker and 200dp tall, and it
     * shows the content built by the last showBusList.
     */
    private void showBusPopup() {

        busPopup = new PopupWindow(busPopupView
                , binding.pkSelect.getWidth()
                , DensityUtil.dp2px(this, 200.0f));

        busPopup.setOutsideTouchable(false);
        busPopup.setFocusable(true);

        busPopup.showAsDropDown(binding.pkSelect);
    }

    /**
     * Types 1 and 11 get the coin-machine label and all others the arcade label. For example, a
     * type 1 bus with id 12, nickname "A" and price 3 reads: coin label, then "12 A 3", then the
     * times suffix.
     */
    private String formatBusText(BusInfo busInfo) {
        StringBuilder builder = new StringBuilder();

        if (busInfo.type == 1 || busInfo.type == 11) {
            builder.append(getString(R.string.pk_coins_mach));
        } else {
            builder.append(getString(R.string.pk_arcde_mach));
        }

        builder.append(busInfo.busId);
        builder.append(" ");
        builder.append(busInfo.nickName);
        builder.append(" ");
        builder.append(busInfo.price);
        builder.append(getString(R.string.pk_cast_times));
        return builder.toString();
    }

    /**
     * With state true, code 10 asks before entering result.data, code 20 explains which card is
     * missing and offers recharge, and otherwise a non-null dollBus is opened directly. With state
     * false only code 10 is handled. The toast shows in every case.
     */
    private void onJoinResult() {
        PkJoinResultBean result = pkModel.getJoinResult();
        if (result == null) return;

        ToastUtil.show(this, result.getMsg());

        if (result.isState()) {
            if (result.getResult() == 10) {
                showSureDialog(2, result.getMsg());
                // Set after the dialog opens but read only when the user clicks, so the order does
                // not matter.
                pendingJoin = result.data;
            }else if(result.getResult() == 20){
                String txtCard = "";
                // Any card type outside 1 to 3 falls back to the fourth card's text.
                if(cardType == 1){
                    txtCard = getString(R.string.pk_txt_card1);
                }else if(cardType == 2){
                    txtCard = getString(R.string.pk_txt_card2);
                }else if(cardType == 3){
                    txtCard = getString(R.string.pk_txt_card3);
                }else{
                    txtCard = getString(R.string.pk_txt_card4);
                }
                showSureDialog(3,getString(R.string.pk_dialog_tips1)+txtCard+getString(R.string.pk_dialog_tips2));
            }else if (result.dollBus != null) {
                routeJoinResult(result.dollBus);
            }
        }

        if (!result.isState()) {
            if (result.getResult() == 10) {
                showSureDialog(2, result.getMsg());
                pendingJoin = result.data;
            }
        }
    }

    /**
     * Play type 0 opens a native room chosen by game type: 0 doll, 1 coin, 11 virtual coin, 17
     * lightning, 13 to 15 other arcade, 16 animated arcade, and any other value of 2 or more the
     * plain arcade room. Play type 1 opens the H5 game. Other play types, or game types below 0,
     * open nothing, yet the screen still finishes.
     */
    private void routeJoinResult(RoomInfo roomInfo) {
        if (roomInfo.getPlayType() == 0) {
            if (roomInfo.getGameType() == 0) {//娃娃机
                GameDollActivity.launch(this, roomInfo);
            } else if (roomInfo.getGameType() == 1) {
                //投币机
                GameCoinActivity.start(this, roomInfo);
            } else if (roomInfo.getGameType() >= 2) {
                if (roomInfo.getGameType() == 11) {
                    GameVirtualCoinActivity.start(PkJoinActivity.this, roomInfo);
                } else if(roomInfo.getGameType() == 17) {
                    GameArcadeLightningActivity.launchArcade(PkJoinActivity.this, roomInfo);
                }else if(roomInfo.getGameType() == 13 ||
                        roomInfo.getGameType() == 14 ||
                        roomInfo.getGameType() == 15){
                    GameArcadeOtherActivity.startGameActivity(PkJoinActivity.this, roomInfo);
                }else if(roomInfo.getGameType() == 16){
                    GameArcadeAnimActivity.launch(PkJoinActivity.this, roomInfo);
                } else{
                    GameArcadeActivity.start(this, roomInfo);
                }

            }
        } else if (roomInfo.getPlayType() == 1) {
            WebBridgeActivity.startH5Game(this, roomInfo);
        }

        finish();
    }

    /**
     * The notice shows when the count field for the current card level is 0 and hides otherwise. A
     * card type outside 1 to 4, or null base info, leaves it untouched.
     */
    private void updateCardNotify(){
        PkCreateBaseInfo pkBaseInfo = pkModel.getCreateBaseInfo();

        if(pkBaseInfo == null) return;

        if(cardType == 1){
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card1));
            binding.pkCardNotify.setVisibility(pkBaseInfo.initial == 0 ? View.VISIBLE : View.GONE);
        }
        if(cardType == 2){
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card2));
            binding.pkCardNotify.setVisibility(pkBaseInfo.middle == 0 ? View.VISIBLE : View.GONE);
        }
        if(cardType == 3){
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card3));
            binding.pkCardNotify.setVisibility(pkBaseInfo.senior == 0 ? View.VISIBLE : View.GONE);
        }
        if(cardType == 4){
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card4));
            binding.pkCardNotify.setVisibility(pkBaseInfo.highest == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
