/*
 * Fills a system-message row that has an image with its title, content, send time and picture, and
 * shows the divider and action label only when the target is at least 1. The holder keeps the last
 * bound item, so the row click listener, set once in the constructor, reads the item currently
 * shown rather than the one present when the holder was created.
 */
package com.module.other.msg;

import app.common.message.SystemMessage;
import app.core.common.util.TimeFormatter;
import app.core.common.image.ImageLoader;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.databinding.ItemSystemMsgBinding;

public class SystemSysMsgItemHolder extends BaseViewHolder<ItemSystemMsgBinding> {
    private SystemMessage item;

    public SystemSysMsgItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.getSystemTarget();
            }
        });
    }

    public void bind(SystemMessage item) {
        this.item = item;
        getBinding().systemContentTv.setText(item.getSystemContent() == null ? "" : item.getSystemContent());
        getBinding().systemTitleTv.setText(item.getSystemTitle() == null ? "" : item.getSystemTitle());
        // The send time is formatted by TimeFormatter with a month, day, hour and minute pattern.
        getBinding().systemTimeTv.setText(TimeFormatter.format(item.getSendTime(), "MM月d日 HH:mm"));
        ImageLoader.load(getBinding().systemPicImg, item.getSystemImg());
        getBinding().systemLineView.setVisibility(item.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
        getBinding().systemClickTv.setVisibility(item.getSystemTarget() < 1 ? View.GONE : View.VISIBLE);
    }
}
