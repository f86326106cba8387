/*
 * Inflates and fills one battle-list row: an avatar, a name, a time, and a description built from
 * HTML whose wording depends on the prize type. BattleListAdapter creates it through create and
 * calls bind for each position.
 */
package com.module.rank.battle;

import app.core.common.util.TimeFormatter;
import app.core.common.image.ImageLoader;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.R;
import com.module.ui.databinding.UiItemBattleListHolderBinding;

public class BattleItemHolder extends BaseViewHolder<UiItemBattleListHolderBinding> {
    public BattleItemHolder(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    public static BattleItemHolder create(ViewGroup parent) {
        return new BattleItemHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.ui_item_battle_list_holder,
                        parent,
                        false));
    }

    public void bind(BattleItemBean bean) {
        ImageLoader.load(getBinding().battleHeader, bean.head, R.mipmap.pic_avatar_round);
        getBinding().battleName.setText(bean.name);
        // Types 1 and 2 share the machine-and-amount text, 3 leaves out the amount, and 4 names
        // the PK initiator instead of the machine. Any other type leaves battleDesc untouched, so
        // a recycled row keeps its previous description.
        switch (bean.prizeType) {
            case 1:
            case 2:
                // Example: busId 12, num 3 and title "coins" give 在 12 机器获得 3 coins, with 12 and
                // "3 coins" shown in red.
                getBinding().battleDesc.setText(Html.fromHtml("在 <font color='#FF0000'>" + bean.busId + "</font> 机器获得 <font color='#FF0000'>" + bean.num + " " + bean.title + "</font>"));
                break;
            case 3:
                getBinding().battleDesc.setText(Html.fromHtml("在 <font color='#FF0000'>" + bean.busId + "</font> 机器出大奖了-- <font color='#FF0000'>" + bean.title + "</font>"));
                break;
            case 4:
                getBinding().battleDesc.setText(Html.fromHtml("在 <font color='#FF0000'>" + bean.pkUName + "</font> 发起的PK中获得 <font color='#FF0000'>" + bean.num + " " + bean.title + "</font>"));
                break;
        }
        getBinding().battleTime.setText(TimeFormatter.formatTime(bean.time));
    }
}
