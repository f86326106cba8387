/*
 * RecyclerView view holder for one finished PK room. bind shows the room's name, its creator, the
 * winner and the winner's reward from a PkRoom and stores the room. The row click set up in the
 * constructor opens the detail screen for that stored room.
 */
package com.module.pk;

import app.core.common.image.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkDoneBinding;
import com.module.pk.detail.PKDetailActivity;

public class PkDoneItemHolder extends BaseViewHolder<ItemPkDoneBinding> {
    private PkItemBean.PkRoom pkItem;

    public PkDoneItemHolder(ViewDataBinding binding) {
        super(binding);
        itemView.setOnClickListener(v -> openDoneDetail(v));
    }

    public static PkDoneItemHolder create(ViewGroup parent) {
        ItemPkDoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_done, parent, false);
        return new PkDoneItemHolder(binding);
    }

    private void openDoneDetail(View v) {
        // Passes 2 where PkActiveItemHolder passes 1, so the detail screen receives which list the
        // room came from.
        PKDetailActivity.start(v.getContext(), pkItem.pkRoomId, 2);
    }

    public void bind(PkItemBean.PkRoom item) {
        this.pkItem = item;
        getBinding().pkUid.setText("PK ID:" + item.uid);
        getBinding().pkName.setText(item.name);
        getBinding().pkAuthorName.setText(item.name);
        // Both avatars pass R.mipmap.pic_avatar_round as the third argument, where
        // PkActiveItemHolder passes 0.
        ImageLoader.load(getBinding().pkAuthorHeader, item.head, R.mipmap.pic_avatar_round);
        ImageLoader.load(getBinding().pkWinnerHeader, item.winnerHead, R.mipmap.pic_avatar_round);
        getBinding().pkWinnerName.setText(item.winnerName);
        // The reward is prefixed with a plus sign, so a winnerReward of 50 reads +50 followed by
        // the coin unit.
        getBinding().pkOfficialReward.setText("+" + item.winnerReward + "币");
    }
}
