/*
 * Header row for a finished PK. bind stores the PKDetailUI, gives it to the layout's binding and
 * wires two share buttons. The buttons call share with type 1 or 2, which opens CommShareActivity
 * with content, title and link from baseData and an empty image.
 */
package com.module.pk.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.old.activity.CommShareActivity;
import com.module.pk.R;
import com.module.pk.databinding.ItemPkDoneDetailHeaderBinding;
import com.module.pk.ui.PKDetailUI;

public class PkDoneDetailHeaderItemHolder extends BaseViewHolder<ItemPkDoneDetailHeaderBinding> {

    private PKDetailUI ui;

    public PkDoneDetailHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    private void share(int type) {
        // Clicks arriving before the first bind do nothing.
        if (ui == null || ui.baseData == null) {
            return;
        }
        Intent intent = new Intent(itemView.getContext(), CommShareActivity.class);
        intent.putExtra("share_type", type);
        intent.putExtra("share_content", ui.baseData.shareContent);
        intent.putExtra("share_title", ui.baseData.shareTitle);
        intent.putExtra("share_image", "");
        intent.putExtra("share_link", ui.baseData.shareUrl);
        itemView.getContext().startActivity(intent);
    }

    public static PkDoneDetailHeaderItemHolder create(ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        return new PkDoneDetailHeaderItemHolder(DataBindingUtil.inflate(inflater,
                R.layout.item_pk_done_detail_header,
                group,
                false));
    }

    private void onShareFriendClick(View view) {
        share(1);
    }

    private void onShareDynamicClick(View view) {
        share(2);
    }

    public void bind(PKDetailUI ui) {
        this.ui = ui;
        getBinding().setItem(ui);
        // The binding is applied at once so the header reflects this PK before being drawn.
        getBinding().executePendingBindings();

        // Each bind replaces the listeners, and share reads this.ui, so a recycled header shares
        // the PK it was last bound to.
        getBinding().pkShareWxFriend.setOnClickListener(this::onShareFriendClick);
        getBinding().pkShareWxDynamic.setOnClickListener(this::onShareDynamicClick);
    }
}
