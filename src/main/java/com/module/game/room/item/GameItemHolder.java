/*
 * Binds one room entry into a list card and, on tap, asks the server whether the room can be
 * entered before opening it. bindDoll stores the room in the doll field and fills the cover, name,
 * machine number, price and status tag; the click listener set in the constructor reads that same
 * field, so a tap acts on the room most recently bound. enterRoom runs the entry check off the
 * main thread and, on result 100, hands over to openRoom, which picks a screen from the room's
 * status, busType and type. Rooms that cannot be launched show a RepairToast instead.
 */
package com.module.game.room.item;

import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.util.DensityUtil;
import app.core.common.image.ImageLoader;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.common.column.GameApiService;
import app.wx.model.RoomInfo;
import app.ui.style.UiStyleConfig;
import game.seat.RepairToast;

import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebBridgeActivity;
import com.module.game.R;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeLightningActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.ui.databinding.UiGameItemHolderBinding;

public class GameItemHolder extends BaseViewHolder {

    private UiGameItemHolderBinding binding;
    private RoomInfo doll;
    /**
     * Each holder builds its own service instance from ApiClient when it is constructed.
     */
    private GameApiService gameService = ApiClient.create(GameApiService.class);
    /**
     * Created on first need by openRoom and reused for later taps on the same holder.
     */
    private RepairToast loadingDialog;

    public GameItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        binding = (UiGameItemHolderBinding) dataBinding;
        itemView.setOnClickListener(view -> enterRoom(view));
        // Fills the shared screen size in ScreenUtils from the first holder built while it is
        // still 0; later holders skip this.
        if(ScreenUtils.screenWidth == 0) {
            DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
            ScreenUtils.screenWidth = dm.widthPixels;
            ScreenUtils.screenHeight = dm.heightPixels;
        }
    }

    /**
     * The item context must be a BaseActivity. The loading indicator shown here is hidden in
     * onSuccess, or when the request fails.
     */
    private void enterRoom(View view) {
        ((BaseActivity) itemView.getContext()).showLoading("正在进入...");
        // Sends the uid, login key and the room's bus id; the request runs on the io scheduler and
        // the result is delivered on the main thread so the callback can touch the activity and
        // views.
        gameService.checkDollEnterable(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), doll.getBusId())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(e -> ((BaseActivity) itemView.getContext()).hideLoading())
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean response) {
                        ((BaseActivity) itemView.getContext()).hideLoading();
                        // Only result 100 opens the room; any other result shows the server's
                        // message as a toast and leaves the user on the list.
                        if (response.getResult() == 100) {
                            openRoom(view);
                        } else {
                            ToastUtil.show(response.getMsg());
                        }
                    }
                });
    }

    public void openRoom(View view) {
        // Status 2 never opens a room; it falls through to the repair toast in the last branch.
        if (doll.getStatus() != 2) {
            // busType 0 opens a native room chosen by type, busType 1 opens an H5 game page, and
            // any other busType shows the repair toast.
            if (doll.getBusType() == 0) {
                if (doll.getType() == 0) {
                    GameDollActivity.launch(view.getContext(), doll);
                } else if (doll.getType() == 1) {
                    GameCoinActivity.startGameCoinActivity(itemView.getContext(), doll);
                } else if (doll.getType() >= 2) {
                    if(doll.getType() == 11) { //虚拟钱币房间
                        GameVirtualCoinActivity.start(view.getContext(), doll);
                    } else if(doll.getType() == 17) { //闪电
                        GameArcadeLightningActivity.launchArcade(view.getContext(), doll);
                    } else if(doll.getType() == 13 || doll.getType() == 14 || doll.getType() == 15) {
                        GameArcadeOtherActivity.startGameActivity(view.getContext(), doll);
                    } else if(doll.getType() == 16) { //动画
                        GameArcadeAnimActivity.launch(view.getContext(), doll);
                    } else {
                        GameArcadeActivity.startGameActivity(view.getContext(), doll);
                    }
                }
            } else if (doll.getBusType() == 1) {
                WebBridgeActivity.startH5Game(view.getContext(), doll);
            } else {
                if(loadingDialog == null) {
                    loadingDialog = new RepairToast();
                }
                loadingDialog.show(view.getContext());
            }
        } else {
            if(loadingDialog == null) {
                loadingDialog = new RepairToast();
            }
            loadingDialog.show(view.getContext());
        }
    }

    public void bindDoll(RoomInfo doll) {
        this.doll = doll;
        // The cover's corners are rounded by 10 dp, converted to pixels for the current screen.
        ImageLoader.loadRounded(binding.img, doll.getCover(),
                DensityUtil.dp2px(binding.img.getContext(), 10));
        binding.dollName.setText(doll.getName());
        if(doll.getRoomType() == 1) {
            binding.busTv.setText(doll.getBusId() + "号机");
        } else {
            binding.busTv.setText(doll.getBusId() + "号机");
        }
        binding.money.setVisibility(View.VISIBLE);
        // prizeType 0 picks the first currency text and any other value the second, while type 3
        // picks the "/分" suffix and other types "/次"; for example price 5, prizeType 0, type 3
        // gives "5币/分".
        binding.money.setText(doll.getPrizeType() == 0 ? (doll.getType() == 3 ? doll.getPrice() + "币/分" : doll.getPrice() + "币/次") : (doll.getType() == 3 ? doll.getPrice() + "钻/分" : doll.getPrice() + "钻/次"));
        Context context = binding.dollFlag.getContext();
        // featureFlagB selects the mipmap status tags whose text ends in "~"; otherwise tags use
        // shape drawables, except statuses 2 and 3, which share one mipmap background. A status
        // outside 0 to 3 sets nothing, so a recycled card keeps the previous room's tag.
        if(UiStyleConfig.featureFlagB) {
            if (doll.getStatus() == 0) {
                binding.dollFlag.setText("有空闲~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_n);
            } else if(doll.getStatus() == 1) {
                // The busy label depends on type: 0, 1 and every other type each get their own
                // wording.
                binding.dollFlag.setText(doll.getType() == 0 ? "热抓中~" : (doll.getType() == 1 ? "热推中~" : "热玩中~"));
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_e);
            } else if(doll.getStatus() == 2) {
                binding.dollFlag.setText("维护中~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_e);
            } else if(doll.getStatus() == 3) {
                binding.dollFlag.setText("霸机中~");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.ui_game_room_status_e);
            }
        } else {
            if (doll.getStatus() == 0) {
                binding.dollFlag.setText("有空闲");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.drawable.ui_shape_room_status_green);
            } else if(doll.getStatus() == 1) {
                binding.dollFlag.setText(doll.getType() == 0 ? "热抓中" : (doll.getType() == 1 ? "热推中" : "热玩中"));
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.drawable.ui_shape_room_status_red);
            } else if(doll.getStatus() == 2) {
                binding.dollFlag.setText("维护中");
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.white));
                binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_fixing);
            } else if(doll.getStatus() == 3) {
                binding.dollFlag.setText("霸机中~");
                // The only status tag drawn with a text colour other than white.
                binding.dollFlag.setTextColor(context.getResources().getColor(R.color.ui_game_item_status_p));
                binding.dollFlag.setBackgroundResource(R.mipmap.bg_tag_fixing);
            }
        }
        // Applies the binding now instead of on the next frame, so the row is complete before
        // RecyclerView measures and draws it.
        binding.executePendingBindings();
    }
}
