/*
 * Shows a dialog where the user picks a PK player count and an optional password, then asks
 * GameApi.createPk to create the PK and routes the reply. The static show sets the mode, card
 * type, card limit and list of allowed counts before the dialog appears, and refreshCounts
 * relabels the count buttons from that list. Every button click goes through onPKCreateClick:
 * count buttons update pkCount via selectCount, and the done button runs requestCreate.
 * handleCreateResult turns the server's result code into a toast, a follow-up PicTipDialog (join
 * an existing room or recharge) or a callback to the caller, with 1 for waiting and 2 for joining.
 */
package game.pk.create;

import com.alibaba.android.arouter.launcher.ARouter;
import app.channel.AppConfig;
import app.dialog.PicTipDialog;
import app.wx.model.RoomInfo;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.pk.common.rx.ConditionCheck;
import app.util.ToastUtil;
import com.app.game.GameApi;


import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.module.common.bean.JumpRoomBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.game.R;
import com.module.game.databinding.GameDialogRoomPkCreateBinding;
import com.module.game.pk.GameToCreatePkResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建PK弹窗
 */
public class CreatePkDialog extends Dialog {
    /**
     * 模式
     */
    private int mode;

    /**
     * 卡池样式
     */
    private int cardType;

    /**
     * Sent unchanged as the card limit of the create request; only show sets it.
     */
    private int maxCards;

    /**
     * Player count sent on create. It starts at 2 to match the first count button, which is the
     * initial selectedView, and refreshCounts replaces it with the first listed count.
     */
    private int pkCount = 2;

    /**
     * Created on the first showTips call and reused for every later tip.
     */
    private PicTipDialog tipsDialog;

    /**
     * Room returned with result code 10; the confirm button of the join tip enters it via
     * joinRoom.
     */
    private RoomInfo roomData ;

    private GameDialogRoomPkCreateBinding binding;

    /**
     * Allowed counts from show, in button order, where a 0 entry means the max option. When this
     * is null, the buttons keep their layout labels and the fixed values given in onPKCreateClick.
     */
    private List<Integer> counts;

    /**
     * Currently highlighted count button; selectCount restores its normal style before moving the
     * highlight elsewhere.
     */
    private TextView selectedView;

    /**
     * Count buttons in display order. Button i shows counts.get(i), so this order must match the
     * counts list.
     */
    private List<TextView> countViews;
    private CreatePkCallback callback;

    public CreatePkDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_dialog_room_pk_create, null,false);
        ViewGroup rootView = (ViewGroup) binding.getRoot();

        getWindow().setContentView(rootView);

        //设置window属性
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        // There are ten buttons, so at most the first ten entries of counts are shown and any
        // extra entries are ignored.
        countViews = new ArrayList<>();
        countViews.add(binding.pkCount2);
        countViews.add(binding.pkCount3);
        countViews.add(binding.pkCount4);
        countViews.add(binding.pkCount5);
        countViews.add(binding.pkCount6);
        countViews.add(binding.pkCount8);
        countViews.add(binding.pkCount10);
        countViews.add(binding.pkCount15);
        countViews.add(binding.pkCount20);
        countViews.add(binding.pkCountX);


        //紧接着设置监听
        binding.pkCount2.setOnClickListener(this::onPKCreateClick);
        binding.pkCount3.setOnClickListener(this::onPKCreateClick);
        binding.pkCount4.setOnClickListener(this::onPKCreateClick);
        binding.pkCount5.setOnClickListener(this::onPKCreateClick);
        binding.pkCount6.setOnClickListener(this::onPKCreateClick);
        binding.pkCount8.setOnClickListener(this::onPKCreateClick);
        binding.pkCount10.setOnClickListener(this::onPKCreateClick);
        binding.pkCount15.setOnClickListener(this::onPKCreateClick);
        binding.pkCount20.setOnClickListener(this::onPKCreateClick);
        binding.pkCountX.setOnClickListener(this::onPKCreateClick);
        binding.pkCreateDone.setOnClickListener(this::onPKCreateClick);
        binding.pkShuoming.setOnClickListener(this::onPKCreateClick);
        // The loading overlay shares the handler but matches no branch in it, so tapping the
        // overlay does nothing while a request runs.
        binding.dialogLoading.setOnClickListener(this::onPKCreateClick);
        binding.btnPkClose.setOnClickListener(this::onPKCreateClick);

        selectedView = binding.pkCount2;
        // The password field can be edited only while this box is checked; requestCreate sends an
        // empty password whenever the field is disabled.
        binding.gameYeuzhanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.gamePkPw.setEnabled(isChecked);
            }
        });
    }

    /**
     * Builds the insufficient-card message for the current cardType: 1, 2 and 3 each have their
     * own text, and any other value uses the fourth. The tip uses action 3, whose button opens the
     * recharge page.
     */
    private void showCardTip(){
        String cardTip ;
        if (cardType == 1){
            cardTip = getContext().getString(R.string.pk_txt_card1);
        }else if (cardType == 2){
            cardTip = getContext().getString(R.string.pk_txt_card2);
        } else if (cardType==3) {
            cardTip = getContext().getString(R.string.pk_txt_card3);
        } else {
            cardTip = getContext().getString(R.string.pk_txt_card4);
        }
        String message = getContext().getString(R.string.pk_dialog_tips1) + cardTip+getContext().getString(R.string.pk_dialog_tips2);
        showTips(3,message);
    }

    /**
     * Shows the first counts.size() buttons, hides the rest and labels each with its count, or
     * with the max text for 0. With [3, 5, 0], the first three buttons read 3, 5 and max, pkCount
     * becomes 3 and the other seven are hidden. An empty list hides every button and leaves
     * pkCount at 2.
     */
    private void refreshCounts() {
        if (counts == null) {
            return;
        }
        if (!counts.isEmpty()) {
            pkCount = counts.get(0);
        }
        for (int i = 0; i < countViews.size(); i++) {
            TextView t = countViews.get(i);
            t.setVisibility(i < counts.size() ? View.VISIBLE : View.GONE);
            if (i < counts.size()) {
                if (counts.get(i) == 0) {
                    t.setText(getContext().getString(R.string.pk_item_max));
                }else{
                    t.setText(counts.get(i)+"" );
                }
            }
        }
    }

    /**
     * Moves the highlight from selectedView to v and records the count. With counts [3, 5, 0],
     * tapping the third button (laid out as 4) sends 0, not 4; the count argument is used only
     * when counts is null.
     */
    private void selectCount(View v, int count) {
        TextView textView = (TextView) v;
        selectedView.setBackgroundResource(R.drawable.game_shape_pk_create_item_bg_n);
        v.setBackgroundResource(R.drawable.game_shape_pk_create_item_bg_p);
        selectedView.setTextColor(Color.parseColor("#333333"));
        textView.setTextColor(Color.parseColor("#ffffff"));
        selectedView = textView;
        // a view relabelled from the counts list sends that label's value
        pkCount = counts == null ? count : counts.get(countViews.indexOf(v));
    }

    /**
     * Only when the serialized info is non-empty does it report 2 to the callback and post a
     * JumpRoomBean carrying the room's busId on the default EventBus for subscribers to act on.
     */
    private void joinRoom(RoomInfo info) {
        String json = new Gson().toJson(info);
        if (!TextUtils.isEmpty(json)) {
            if (callback != null){
                callback.onResult(2);
            }
            JumpRoomBean bean = new JumpRoomBean();
            bean.busId = info.getBusId();
            EventBus.getDefault().post(bean);
        }
    }

    /**
     * Code 20 skips the toast, and every other code shows the server message. Code 10 stores the
     * room and offers to join it, whatever the state. With state true, any code other than 10
     * reports 1 to the callback. With state false, code 20 shows the card tip and other codes only
     * toast.
     */
    private void handleCreateResult(GameToCreatePkResult result) {
        if (result == null) {
            return;
        }
        if (result.getResult() != 20) {
            ToastUtil.show(getContext(),result.getMsg());
        }

        if (result.isState()) {
            if (result.getResult() == 10) {
                roomData = result.data;
                showTips(2,result.getMsg());
            } else {
                if (callback != null) {
                    callback.onResult(1);
                }
            }
        } else {
            if (result.getResult() == 20){
                showCardTip();
            } else if (result.getResult() == 10) {
                roomData = result.data;
                showTips(2,result.getMsg());
            }
        }
    }

    /**
     * The password must be empty or at least 4 characters long; for example, "12" is rejected with
     * a toast and no request is made.
     */
    private void requestCreate() {
        String password = binding.gamePkPw.isEnabled() ? binding.gamePkPw.getEditableText().toString() : "";
        if (!TextUtils.isEmpty(password) && password.length() < 4) {
            ToastUtil.show(getContext().getString(R.string.pk_input_password));
            return;
        }
        // Shown before the call and hidden again in onSuccess, after the result is handled and the
        // dialog is dismissed.
        binding.dialogLoading.setVisibility(View.VISIBLE);
        // Sends the user's uid and login key with the settings from show and the chosen count. The
        // reply passes through LifecycleObservable.bindRequest with a condition that returns
        // false.
        ApiClient.create(GameApi.class)
                .createPk(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), mode, cardType, maxCards, pkCount, password)
                .compose(LifecycleObservable.bindRequest(new ConditionCheck() {
                    @Override
                    public boolean check() {
                        return false;
                    }
                }))
                .subscribe(new ApiCallback<GameToCreatePkResult>() {
                    @Override
                    public void onSuccess(@NonNull GameToCreatePkResult result) {
                        handleCreateResult(result);
                        dismiss();
                        binding.dialogLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows the shared PicTipDialog with msg and a confirm label picked by action: 1, 2 and 3 each
     * have their own label, and other values use the default. On confirm, action 2 joins roomData
     * if it is set, action 3 opens the daily recharge route with code 0, and the tip closes in
     * every case.
     */
    private void showTips(int action ,String msg){
        if (tipsDialog == null){
            tipsDialog = new PicTipDialog(getContext());
        }
        String sure = getContext().getString(R.string.pk_sure_btn1);
        if (action == 1){
            sure = getContext().getString(R.string.pk_sure_btn2);
        } else if (action == 2) {
            sure = getContext().getString(R.string.pk_sure_btn3);
        }else if (action == 3) {
            sure = getContext().getString(R.string.pk_sure_btn4);
        }
        tipsDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action == 2){
                    if (roomData != null){
                        joinRoom(roomData);
                    }
                }
                else if (action == 3){
                    ARouter.getInstance().build("/user/recharge/daily").withInt("code",0).navigation();
                }
                tipsDialog.dismiss();
            }
        },msg,null,null,sure,null,R.mipmap.pic_q2, true);
    }


    /**
     * The fields must be set before refreshCounts and show so that the buttons and the request use
     * them. The pkCount parameter is the list of allowed counts, not a single count. Call
     * setCallback on the returned dialog to receive results.
     */
    public static CreatePkDialog show(Context context, int mode, int cardType, int maxCards, List<Integer> pkCount) {
        CreatePkDialog dialog = new CreatePkDialog(context);
        dialog.mode = mode;
        dialog.cardType = cardType;
        dialog.maxCards = maxCards;
        dialog.counts = pkCount;
        dialog.refreshCounts();
        dialog.show();

        return dialog;
    }

    public void setCallback(CreatePkCallback callback) {
        this.callback = callback;
    }

    /**
     * A single click handler for every button, told apart by view id. Each count button passes its
     * fixed value to selectCount, with 0 for the X button.
     */
    public void onPKCreateClick(View v) {
        int id = v.getId();
        if (id == R.id.pk_count2) {
            selectCount(v, 2);
        } else if (id == R.id.pk_count3) {
            selectCount(v, 3);
        } else if (id == R.id.pk_count4) {
            selectCount(v, 4);
        } else if (id == R.id.pk_count5) {
            selectCount(v, 5);
        } else if (id == R.id.pk_count6) {
            selectCount(v, 6);
        } else if (id == R.id.pk_count8) {
            selectCount(v, 8);
        } else if (id == R.id.pk_count10) {
            selectCount(v, 10);
        } else if (id == R.id.pk_count15) {
            selectCount(v, 15);
        } else if (id == R.id.pk_count20) {
            selectCount(v, 20);
        } else if (id == R.id.pk_countX) {
            selectCount(v, 0);
        } else if (id == R.id.pk_create_done) {
            requestCreate();
        } else if (id == R.id.pk_shuoming) {
            //跳转到h5
            AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
            // Opens the rule page under the configured HTML base URL in a web view.
            WebViewActivity.openWebPage(v.getContext(), getContext().getString(R.string.pk_title_shows), cnf.getHtmlUrl() + "app/rule/pk/rule.html");
        } else if (id == R.id.btn_pk_close) {
            dismiss();
        }
    }


    /**
     * Receives the outcomes sent by handleCreateResult (1) and joinRoom (2).
     */
    public interface CreatePkCallback {
        /**
         * @param result 1 正常创建等待中，2 加入房间
         */
        void onResult(int result);
    }

}
