/*
 * Inflates a sign-in reward cell into itself and lets a caller fill it from a RewardItem and mark
 * it active or normal. Both constructors run initView, so the three child references exist before
 * setContent or setState is called. setContent shows the item name and loads its icon into the
 * image, and setState only swaps the background drawable of the inner layout.
 */
package com.module.old.widget;

import app.model.RewardItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.old.R;

/**
 * 签到自定义控件
 * 数据项
 */
public class SignInItem extends LinearLayout {

    private LinearLayout itemLayout;
    private ImageView giftImage;
    private TextView giftText;

    public SignInItem(Context context) {
        super(context);
        initView();
    }

    public SignInItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 绑定控件
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views directly under this LinearLayout,
        // which is why the findViewById calls below, made on this view, can find them.
        inflater.inflate(R.layout.sign_in_item,this);

        itemLayout = findViewById(R.id.item_ll);
        giftImage = findViewById(R.id.gift_img);
        giftText = findViewById(R.id.gift_tv);
    }


    /**
     * 设置控件内容
     */
    public void setContent(RewardItem item) {
        // The image load is started with the application object from CommonApplication rather than
        // this view's context, and DiskCacheStrategy.ALL keeps both the original and the
        // transformed image in the disk cache.
        giftText.setText(item.getName());
        ((RequestBuilder) com.bumptech.glide.Glide.with(CommonApplication.getInstance()).load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(giftImage);
    }

    public void setState(boolean flag) {
        // true selects the active gift background and false the normal one; the name text and icon
        // are left unchanged.
        itemLayout.setBackgroundResource(flag ? R.drawable.bg_sign_in_gift_active:R.drawable.bg_sign_in_gift_normal);
    }
}
