/*
 * Renders one row of the daily gift list and starts payment for it. bind copies an OngoingData
 * into the row's views: day label and current-day styling, price or purchase label, box and coin
 * images, and the connector lines drawn above and below the row's pointer. The box and coin images
 * come from two index-to-resource switches, updateBoxImage and updateIcon. The bound OngoingData
 * is kept in a field so that the price click can pass its title, price, code and extraPack to
 * RechargePayActivity.
 */
package com.module.user.recharge.daily;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemDailyRechargeItemBinding;
import com.module.user.pay.RechargePayActivity;

public class DailyRechargeItemHolder extends BaseViewHolder<UserItemDailyRechargeItemBinding> {
    /**
     * Set on each bind and read by pay, so a click always acts on the row most recently bound to
     * this reused holder.
     */
    public OngoingData ongoingData;

    public DailyRechargeItemHolder(ViewDataBinding binding) {
        super(binding);

        // Only the price view gets a listener here, and bind shows that view only when charge ==
        // 1, so payment starts only from charged rows.
        getBinding().ongoingItemPrice.setOnClickListener(this::pay);
    }

    public static DailyRechargeItemHolder create(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_item_daily_recharge_item, parent, false);
        return new DailyRechargeItemHolder(binding);
    }

    /**
     * Only boxIndex 1 to 13 have images, and use == 1 picks the "_p" variant. Any other value,
     * including the default -1, leaves resId at 0, and the box shows no image.
     */
    private void updateBoxImage() {
        int boxIndex = ongoingData.boxIndex;
        int resId = 0;
        switch (boxIndex) {
            case 1:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box1_p : R.mipmap.ic_ongoing_box1_n;
                break;
            case 2:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box2_p : R.mipmap.ic_ongoing_box2_n;
                break;
            case 3:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box3_p : R.mipmap.ic_ongoing_box3_n;
                break;
            case 4:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box4_p : R.mipmap.ic_ongoing_box4_n;
                break;
            case 5:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box5_p : R.mipmap.ic_ongoing_box5_n;
                break;
            case 6:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box6_p : R.mipmap.ic_ongoing_box6_n;
                break;
            case 7:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box7_p : R.mipmap.ic_ongoing_box7_n;
                break;
            case 8:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box8_p : R.mipmap.ic_ongoing_box8_n;
                break;
            case 9:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box9_p : R.mipmap.ic_ongoing_box9_n;
                break;
            case 10:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box10_p : R.mipmap.ic_ongoing_box10_n;
                break;
            case 11:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box11_p : R.mipmap.ic_ongoing_box11_n;
                break;
            case 12:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box12_p : R.mipmap.ic_ongoing_box12_n;
                break;
            case 13:
                resId = ongoingData.use == 1 ? R.mipmap.ic_ongoing_box13_p : R.mipmap.ic_ongoing_box13_n;
                break;
        }
        // Resource 0 clears the image, so a reused holder does not keep the previous row's box.
        getBinding().ongoingItemBox.setImageResource(resId);
    }

    /**
     * Only iconIndex 1 to 10 set an image. Any other value, including the default 0, clears
     * the icon.
     */
    private void updateIcon() {
        switch (ongoingData.iconIndex) {
            case 1:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin1);
                break;
            case 2:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin2);
                break;
            case 3:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin3);
                break;
            case 4:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin4);
                break;
            case 5:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin5);
                break;
            case 6:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin6);
                break;
            case 7:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin7);
                break;
            case 8:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin8);
                break;
            case 9:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin9);
                break;
            case 10:
                getBinding().ongoingItemIcon.setImageResource(R.mipmap.ic_ongoing_coin10);
                break;
            default:
                getBinding().ongoingItemIcon.setImageResource(0);
                break;
        }
    }

    private void pay(View v) {
        Context context = v.getContext();
        // The int price goes over as text, so a price of 6 becomes "6"; code and extraPack are
        // forwarded unchanged.
        RechargePayActivity.startWithDetail(context, ongoingData.title, String.valueOf(ongoingData.price), ongoingData.code, ongoingData.extraPack);
    }

    /**
     * Every view touched here is set on every call, with no early return, so nothing from an
     * earlier row survives reuse.
     */
    public void bind(OngoingData ongoingData) {
        this.ongoingData = ongoingData;
        // The label is built from index, so index 3 gives "第3天".
        getBinding().ongoingItemDay.setText("第" + ongoingData.index + "天");
        // Only the row whose index equals day gets the white text and the _bg background; all
        // other rows get #999999 and _bg_n.
        getBinding().ongoingItemDay.setTextColor(Color.parseColor(ongoingData.index == ongoingData.day ? "#ffffff" : "#999999"));
        getBinding().ongoingItemDay.setBackgroundResource(ongoingData.index == ongoingData.day ? R.mipmap.ic_ongoing_item_day_bg : R.mipmap.ic_ongoing_item_day_bg_n);
        getBinding().ongoingItemBadge.setText(ongoingData.badge);
        getBinding().ongoingItemCoin.setText(ongoingData.title);
        // charge chooses which price view shows. A value of 1 shows the color strip and pay
        // button, 0 shows the buy label, and any other value hides all three.
        getBinding().ongoingItemColor.setVisibility(ongoingData.charge == 1 ? View.VISIBLE : View.GONE);
        getBinding().ongoingItemPrice.setVisibility(ongoingData.charge == 1 ? View.VISIBLE : View.GONE);
        getBinding().ongoingItemPrice.setText("￥" + ongoingData.price);
        getBinding().ongoingItemBuy.setVisibility(ongoingData.charge == 0 ? View.VISIBLE : View.GONE);
        // When use == 1 the label reads "已购买", otherwise it shows the price, such as "￥6".
        getBinding().ongoingItemBuy.setText(ongoingData.use == 1 ? "已购买" : "￥" + ongoingData.price);
        getBinding().ongoingItemBuy.setTextColor(ongoingData.use == 1 ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        getBinding().ongoingItemBuy.setBackgroundResource(ongoingData.use == 1 ? R.drawable.ui_shape_line_radius_input : R.drawable.ui_shape_line_radius_input_p);
        // Only -1 hides the box and its status text. Other values outside 1 to 13 keep both
        // visible, but the box has no image.
        getBinding().ongoingItemBox.setVisibility(ongoingData.boxIndex == -1 ? View.GONE : View.VISIBLE);
        getBinding().ongoingItemBoxStatus.setVisibility(ongoingData.boxIndex == -1 ? View.GONE : View.VISIBLE);
        getBinding().ongoingItemBoxStatus.setText(ongoingData.extraPack);
        updateBoxImage();
        updateIcon();
        // The _p pointer appears only on charged rows not yet used (use 0, charge 1).
        getBinding().ongoingItemPointer.setImageResource(ongoingData.use == 0 && ongoingData.charge == 1 ? R.mipmap.ic_ongoing_point_p : R.mipmap.ic_ongoing_point_n);
        getBinding().ongoingItemLine1.setBackgroundColor(Color.parseColor(ongoingData.index <= ongoingData.day ? "#FEDB01" : "#F5F5F5"));
        // Row 1's upper line is always transparent (alpha 00), which overrides the color set just
        // above, whatever day is.
        if (ongoingData.index == 1) {
            getBinding().ongoingItemLine1.setBackgroundColor(Color.parseColor("#00F5F5F5"));
        }
        getBinding().ongoingItemLine2.setBackgroundColor(Color.parseColor(ongoingData.index >= ongoingData.day ? "#F5F5F5" : "#FEDB01"));
    }
}
