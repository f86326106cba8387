/*
 * Fills a plain system-message row with its text, showing null as empty, and shows the divider and
 * action label only when the item's target is 1 or more; for example, target 0 hides both.
 */
package com.module.other.msg;

import app.common.message.SystemMessage;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.databinding.ItemSystemNormalMsgBinding;

public class SystemNormalMsgItemHolder extends BaseViewHolder<ItemSystemNormalMsgBinding> {
    public SystemNormalMsgItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bind(SystemMessage item) {
        getBinding().msgTextTv.setText(item.getSystemContent() == null ? "" : item.getSystemContent());
        getBinding().lineView.setVisibility(item.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
        getBinding().clickTv.setVisibility(item.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
    }
}
