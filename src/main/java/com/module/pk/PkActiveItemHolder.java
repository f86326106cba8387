/*
 * RecyclerView view holder for one open PK room. bind fills the row from a PkRoom and stores it,
 * and the two click listeners set up in the constructor later act on that stored room. Tapping the
 * row opens the detail screen with mode 1. The join button either shows a toast for an already
 * joined room, opens a password dialog, or starts the join screen.
 */
package com.module.pk;

import pk.ui.dialog.PkPasswordDialog;
import app.util.ToastUtil;
import app.core.common.image.ImageLoader;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkActiveBinding;
import com.module.pk.detail.PKDetailActivity;

public class PkActiveItemHolder extends BaseViewHolder<ItemPkActiveBinding> {
    private PkItemBean.PkRoom pkItem;

    public PkActiveItemHolder(ViewDataBinding binding) {
        super(binding);
        // The listeners are attached once and read whatever room the latest bind stored, so a
        // recycled holder always acts on its current row.
        getBinding().pkJoinBtn.setOnClickListener(v -> onJoinClick(binding, v));
        itemView.setOnClickListener(v -> openPkDetail(v));
    }

    public static PkActiveItemHolder create(ViewGroup parent) {
        ItemPkActiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_active, parent, false);
        return new PkActiveItemHolder(binding);
    }

    private void openPkDetail(View v) {
        // Passes 1 as the last argument, where PkDoneItemHolder passes 2 for finished rooms.
        PKDetailActivity.start(v.getContext(), pkItem.pkRoomId, 1);
    }


    private void onJoinClick(ViewDataBinding binding, View view) {
        if (pkItem.hasJoin == 1) {
            ToastUtil.show("您已参与了此PK");
            return;
        }
        if (pkItem == null) {
            return;
        }
        // Password-protected rooms ask for the password first
        if (pkItem.needPassword == 1) {
            PkPasswordDialog.showFor(binding.getRoot().getContext(), pkItem);
        } else {
            // Rooms that need no password go straight to the join screen with an empty password
            // string.
            PkJoinActivity.start(view.getContext(), pkItem.pkRoomId, pkItem.cardType, "");
        }
    }

    public void bind(PkItemBean.PkRoom item) {
        this.pkItem = item;
        getBinding().pkUid.setText("PK ID:" + item.uid);
        getBinding().pkName.setText(item.name);
        String head = item.head;
        ImageLoader.load(getBinding().pkHead, head, 0);
        getBinding().pkGameInfo.setText(item.busType + " " + item.roomPrice + "倍");
        getBinding().pkOfficialReward.setText("获胜奖励：" + item.reward + "币");
        // A maxUser of 0 means no limit and shows a word instead of a number; any other value,
        // such as 8, is shown as is.
        String maxUser = item.maxUser == 0 ? "不限" : "" + item.maxUser;
        getBinding().pkMaxPeople.setText(Html.fromHtml("最大挑战人数：<font color='#333333'>" + maxUser + "</font>"));
        getBinding().pkEndTime.setText("截止报名：" + item.endTime);
        // hasJoin of 1 switches the button to its joined label, matching the toast check in
        // onJoinClick.
        String joinTxt = (item.hasJoin == 1) ? "已参与" : "挑战TA";
        getBinding().pkJoinBtn.setText(joinTxt);
    }
}
