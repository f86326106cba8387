package com.module.game.room.arcade;

import android.view.View;

import androidx.databinding.BaseObservable;

import app.common.column.BR;
import app.wx.model.RoomInfo;

import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;

import java.util.List;

/**
 * 游戏厅界面状态: the values the arcade screens bind (button visibilities, seat avatars, coins).
 * Buttons by machine type while the user plays: type 12 shows the left/middle/right and drop-coin
 * buttons; every other type shows the joystick with fire, auto and insert coin, plus one special
 * button: type 3 加强, type 4 得分 (with its 开始/得分 label), any other type 冲旋.
 */
public class ArcadeUI extends BaseObservable {
    /** Seat 1-8: an avatar url, "" for a taken seat without one, null for a free seat. */
    public String[] players = new String[8];
    /** Seat 1-8: 1 marks a seat playing under a PK card. */
    public Integer[] pkStatus = new Integer[8];
    public int beginBtnImg = R.mipmap.ic_ao_begin_btn;
    public boolean canApplyGame = true;
    public boolean isMePlaying;
    public int controlState = View.GONE;
    public int fireBtnState = View.GONE;
    public int kaiShiState = View.GONE;
    public int chongXuanState = View.GONE;
    public int defengState = View.GONE;
    public int jiaQiangState = View.GONE;
    public int allShootingGameShow = View.GONE;
    public int incomeState = View.GONE;
    public String roomPrice;
    public String userCoin;
    public String coin = "0";
    public String coinTips;
    private int price;

    public void setDollDeviceInfo(RoomInfo info) {
        price = info.getPrice();
        roomPrice = info.getPrice() + "币/次";
        notifyPropertyChanged(BR.roomPrice);
    }

    /** Whether the status says the user plays; also whether the machine is free to apply. */
    public boolean checkStatus(ArcadeStatusBean status) {
        long player = status.isState() && status.data != null ? status.data.playerUid : 0;
        isMePlaying = player != 0 && player == UserInfoManager.getInstance().getUid();
        canApplyGame = player == 0;
        beginBtnImg = isMePlaying ? 0 : canApplyGame ? R.mipmap.ic_ao_begin_btn : R.mipmap.ic_ao_begin_btn_playing;
        notifyPropertyChanged(BR.canApplyGame);
        notifyPropertyChanged(BR.beginBtnImg);
        return isMePlaying;
    }

    /** Shows the controls of machine type {@code type}; 0 hides them all (not playing). */
    public void updateBtn(int type) {
        int play = type == 0 ? View.GONE : View.VISIBLE;
        controlState = type == 12 ? View.GONE : play;
        fireBtnState = controlState;
        allShootingGameShow = type == 12 ? play : View.GONE;
        jiaQiangState = type == 3 ? play : View.GONE;
        defengState = type == 4 ? play : View.GONE;
        kaiShiState = defengState;
        chongXuanState = type == 3 || type == 4 || type == 12 ? View.GONE : play;
        if (type != 0) {
            isMePlaying = true;
            canApplyGame = false;
            beginBtnImg = 0;
        }
        notifyChange();
    }

    public void updatePlayerInfo(List<ArcadeSeatBean.Seat> seats) {
        for (ArcadeSeatBean.Seat seat : seats) {
            if (seat.seat < 1 || seat.seat > players.length) continue;
            players[seat.seat - 1] = seat.uid == 0 ? null : "";
            pkStatus[seat.seat - 1] = seat.status == 2 ? 1 : 0;
        }
        notifyPropertyChanged(BR.players);
        notifyPropertyChanged(BR.pkStatus);
    }

    public String getCoin() {
        return coin;
    }

    /** The number of coins picked to insert; -1 means all of them. */
    public void setCoin(String coin) {
        this.coin = coin;
        coinTips = "-1".equals(coin) ? "全部" : coin.matches("\\d+") ? Long.parseLong(coin) * price + "币" : "";
        notifyPropertyChanged(BR.coin);
        notifyPropertyChanged(BR.coinTips);
    }

    public String getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(int coin) {
        userCoin = String.valueOf(coin);
        notifyPropertyChanged(BR.userCoin);
    }

    public String getRoomPrice() {
        return roomPrice;
    }

    public int getBeginBtnImg() {
        return beginBtnImg;
    }

    /** The settlement label's visibility: 0 while income is being settled, 8 once settled. */
    public int getIncomeState() {
        return incomeState;
    }

    public void setIncomeState(int incomeState) {
        this.incomeState = incomeState;
        notifyPropertyChanged(BR.incomeState);
    }
}
