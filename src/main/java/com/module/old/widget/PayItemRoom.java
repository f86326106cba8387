/*
 * Shows one recharge option as a selectable card. setContent binds a RechargeInfo's name, optional
 * card title and price into two sets of text views, and applySelectedState swaps the plain pair
 * for the bordered pair while changing the background. Both paths end in refreshPriceText, which
 * rewrites the price and hides it for names containing 包机. setContent must run first, since
 * applySelectedState does nothing while no RechargeInfo is held.
 */
package com.module.old.widget;

import app.util.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.old.R;
import com.module.old.bean.RechargeInfo;

import me.grantland.widget.AutofitTextView;

/**
 * @ Name：PayItemRoom
 * @ function：充值item
 */

public class PayItemRoom extends LinearLayout {

    private LinearLayout itemLayout;           //item布局
    private AutofitTextView coinText;          //名称
    private AutofitTextView priceText;         //价格
    /**
     * The bordered text views carry the same content as the plain ones and are shown instead of
     * them while the item is selected.
     */
    private AutofitTextView coinBorderText;     //选中时，名称
    private AutofitTextView priceBorderText;    //选中时，价格
    private TextView newTextView;         //卡片标题

    private Resources resources;  //Resources对象
    /**
     * Set only by setContent and null until then, which turns applySelectedState into a no-op.
     */
    private RechargeInfo rechargeInfo;     //RechargeInfo对象


    public PayItemRoom(Context context) {
        super(context);
        resources = context.getResources();
        initViews();
    }

    public PayItemRoom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resources = context.getResources();
        initViews();
    }

    private void initViews() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout directly, so findViewById on
        // the result finds children inside this LinearLayout.
        View mView = mInflater.inflate(R.layout.inlucde_pay_item_room, this);
        itemLayout = mView.findViewById(R.id.item_ll);

        coinText = mView.findViewById(R.id.coin_tv);
        priceText = mView.findViewById(R.id.price_tv);
        coinBorderText = mView.findViewById(R.id.coin_border_tv);
        priceBorderText = mView.findViewById(R.id.price_border_tv);
        newTextView = mView.findViewById(R.id.newTv);
    }

    /**
     * @param isSelected 是否选中
     * @name：applySelectedState
     * @function:更新支付条目选中或普通状态
     */
    public void applySelectedState(boolean isSelected) {
        if (rechargeInfo == null) {
            return;
        }
        if (isSelected) {
            coinBorderText.setVisibility(VISIBLE);
            priceBorderText.setVisibility(VISIBLE);
            coinText.setVisibility(GONE);
            priceText.setVisibility(GONE);
            itemLayout.setBackgroundResource(R.drawable.bg_pay_select_red_press);
        } else {
            coinBorderText.setVisibility(GONE);
            priceBorderText.setVisibility(GONE);
            coinText.setVisibility(VISIBLE);
            priceText.setVisibility(VISIBLE);
            // Items with a non-empty card title get a different unselected background, while the
            // text colour is the same in both branches.
            if (!StringUtils.isEmpty(rechargeInfo.getCardTitle())) {
                itemLayout.setBackgroundResource(R.drawable.bg_redborder_normal);
                coinText.setTextColor(resources.getColor(R.color.main_text_color));
                priceText.setTextColor(resources.getColor(R.color.main_text_color));
            } else {
                itemLayout.setBackgroundResource(R.drawable.bg_payselect_normal);
                coinText.setTextColor(resources.getColor(R.color.main_text_color));
                priceText.setTextColor(resources.getColor(R.color.main_text_color));
            }
        }
        // Runs after the visibility changes so that a name containing 包机 hides the price views
        // again, even though the branch above made one of them visible.
        refreshPriceText();
    }

    /**
     * @param rechargeInfo RechargeInfo对象
     * @name：setContent
     * @function:设置RechargeInfo显示内容
     */
    public void setContent(RechargeInfo rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
        coinText.setText(rechargeInfo.getName());
        coinBorderText.setText(rechargeInfo.getName());

        if (!StringUtils.isEmpty(rechargeInfo.getCardTitle())) {
            newTextView.setVisibility(VISIBLE);
            newTextView.setText(rechargeInfo.getCardTitle());
        } else {
            newTextView.setVisibility(GONE);
        }
        refreshPriceText();
    }

    /**
     * @name：refreshPriceText
     * @function:刷新价格TextView
     */
    private void refreshPriceText(){
        // Reads rechargeInfo without a null check, so a RechargeInfo must already be stored; a
        // price of 30 shows as "30元" in both the plain and bordered views.
        if (!StringUtils.isEmpty(rechargeInfo.getName())) {
            // For such names the price views are hidden rather than filled with text.
            if (rechargeInfo.getName().contains("包机")) {
                priceText.setVisibility(View.GONE);
                priceBorderText.setVisibility(View.GONE);
            } else {
                priceText.setText(rechargeInfo.getPrice() + "元");
                priceBorderText.setText(rechargeInfo.getPrice() + "元");
            }
        } else {
            priceText.setText(rechargeInfo.getPrice() + "元");
            priceBorderText.setText(rechargeInfo.getPrice() + "元");
        }
    }

}
