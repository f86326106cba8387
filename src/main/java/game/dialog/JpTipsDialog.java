/*
 * Shows a jackpot popup with three amounts, a total, and up to three player slots, each with an
 * avatar and a room number. showDialog sets the current room and fills the views from any
 * passed-in data. It then asks the server for fresh data, which overwrites the views when the
 * reply's state flag is set. Tapping a slot can open a confirmation prompt; confirming posts a
 * JpEvent on the default EventBus and closes both dialogs.
 */
package game.dialog;

import app.dialog.PicTipDialog;
import app.common.column.GameApiService;

import app.core.common.image.ImageLoader;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.databinding.GameDialogTipsBinding;
import com.module.game.dialog.JpDataBean;
import com.module.game.dialog.JpEvent;

public class JpTipsDialog extends Dialog {
    /**
     * Created in the constructor, so bindData can be called right after construction.
     */
    private GameDialogTipsBinding binding;
    /**
     * The last data shown. The player click handlers read it, and it stays null until data is
     * bound.
     */
    private JpDataBean jpData;
    /**
     * The room the user is in. It is sent with the jackpot request and compared with a slot's room
     * to choose between boarding and jumping.
     */
    private int currentRoom;

    public JpTipsDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
        setupView();
    }

    public static void showDialog(Context context, int currentRoom, JpDataBean data){
        JpTipsDialog dialog = new JpTipsDialog(context);
        dialog.currentRoom = currentRoom;
        if (data != null){
            dialog.bindData(data);
        }
        // Runs even when data was passed in, so cached data shows at once and is replaced when the
        // reply arrives.
        dialog.requestJpData();
        dialog.show();
    }

    private void setupView() {
        // 在代码里手动加载布局，并用 DataBindingUtil 绑定它
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.game_dialog_tips, null);
        binding = DataBindingUtil.bind(view);

        // 直接把绑定好的 view 设置给弹窗
        getWindow().setContentView(view);
        // 🎯 MATCH_PARENT 为全屏宽，WRAP_CONTENT 为自适应高度
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        view.findViewById(R.id.game_tip_close).setOnClickListener(view1 -> dismiss());

        // The three header backgrounds map to player indexes 0, 1 and 2.
        binding.gameJpHeaderBg1.setOnClickListener(this::onPlayer1Click);
        binding.gameJpHeaderBg2.setOnClickListener(this::onPlayer2Click);
        binding.gameJpHeaderBg3.setOnClickListener(this::onPlayer3Click);
    }

    private void onPlayer3Click(View view) {
        onPlayerClick(2);
    }

    private void onPlayer2Click(View view) {
        onPlayerClick(1);
    }

    private void onPlayer1Click(View view) {
        onPlayerClick(0);
    }

    private void onPlayerClick(int index){
        // Does nothing until data with a player list is bound. Only visible slots can be tapped,
        // and bindData shows a slot only when the list is long enough.
        if (jpData != null && jpData.player != null){
            if (!TextUtils.isEmpty(jpData.player.get(index).head)) return;
            // The slot's bus text is parsed as the room number; non-numeric text throws
            // NumberFormatException.
            int targetRoomId = Integer.valueOf(jpData.player.get(index).bus);
            String content = targetRoomId == currentRoom ? "正在当前房间，是否上机？" : "跳转到" + targetRoomId + "房间？";
            JpEvent event = new JpEvent();
            event.busId = targetRoomId;
            // Example: with currentRoom 5, bus "5" gives type 1 and the board prompt, while bus
            // "8" gives type 0 and a prompt to jump to room 8.
            event.type = targetRoomId == currentRoom ? 1 : 0;
            // 显示二次确认弹窗
            PicTipDialog dialog = new PicTipDialog(getContext());
            // Confirming closes the prompt, posts the event, then closes this dialog. The cancel
            // button is given no listener.
            dialog.showWithButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventBus.getDefault().post(event);
                    dismiss();
                }
            }, content, null, "取消", targetRoomId == currentRoom ? "上机" : "跳转", "", R.mipmap.pic_q3, false);
        }
    }

    /**
     * Writes views, so it runs from showDialog or from the request callback, which observes on the
     * main thread.
     */
    private void bindData(JpDataBean jpData) {
        this.jpData = jpData;
        // Amounts are turned into strings by concatenation before setText.
        binding.gameTipsJp1.setText(""+jpData.jp1);
        binding.gameTipsJp2.setText(""+jpData.jp2);
        binding.gameTipsJp3.setText(""+jpData.jp3);
        binding.gameJpDialogAll.setText(""+jpData.all);
        if (jpData.player != null){
            // Each slot's header, background and room label show only when the list has more
            // entries than that slot's index. A list of two shows slots 1 and 2 and hides slot 3.
            binding.gameJpHeader1.setVisibility(jpData.player.size() > 0 ? View.VISIBLE : View.GONE);
            binding.gameJpHeader2.setVisibility(jpData.player.size() > 1 ? View.VISIBLE : View.GONE);
            binding.gameJpHeader3.setVisibility(jpData.player.size() > 2 ? View.VISIBLE : View.GONE);
            binding.gameJpHeaderBg1.setVisibility(jpData.player.size() > 0 ? View.VISIBLE : View.GONE);
            binding.gameJpHeaderBg2.setVisibility(jpData.player.size() > 1 ? View.VISIBLE : View.GONE);
            binding.gameJpHeaderBg3.setVisibility(jpData.player.size() > 2 ? View.VISIBLE : View.GONE);
            binding.gameJpDialogRoom1.setVisibility(jpData.player.size() > 0 ? View.VISIBLE : View.GONE);
            binding.gameJpDialogRoom2.setVisibility(jpData.player.size() > 1 ? View.VISIBLE : View.GONE);
            binding.gameJpDialogRoom3.setVisibility(jpData.player.size() > 2 ? View.VISIBLE : View.GONE);

            if (jpData.player.size() > 0) {
                ImageLoader.load(binding.gameJpHeader1, jpData.player.get(0).head, R.mipmap.icon_jp_default);
                binding.gameJpDialogRoom1.setText(jpData.player.get(0).bus);
            }
            if (jpData.player.size() > 1) {
                ImageLoader.load(binding.gameJpHeader2, jpData.player.get(1).head, R.mipmap.icon_jp_default);
                binding.gameJpDialogRoom2.setText(jpData.player.get(1).bus);
            }
            if (jpData.player.size() > 2) {
                ImageLoader.load(binding.gameJpHeader3, jpData.player.get(2).head, R.mipmap.icon_jp_default);
                binding.gameJpDialogRoom3.setText(jpData.player.get(2).bus);
            }
        }
    }
    private void requestJpData() {
        // Sends the user's uid, login key and the current room. The call runs on the io scheduler,
        // and the result is delivered on the main thread.
        ApiClient.create(GameApiService.class)
                .queryPushCoinJackpot(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), currentRoom)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<JpDataBean>() {
                    @Override
                    public void onSuccess(@NonNull JpDataBean data) {
                        // When the state flag is false, the reply is ignored and earlier data
                        // stays on screen.
                        if (data.isState()){
                            bindData(data);
                        }
                    }
                });
    }
}
