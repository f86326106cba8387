/*
 * Typed handle on the pay_dr_recharge_item layout, exposing its two images and three text views.
 * Its static methods either inflate the layout fresh or wrap a view that was already inflated from
 * it. The short overloads supply the default binding component and delegate to the longer ones, so
 * every path ends in inflateInternal or ViewDataBinding.bind with the same layout id. A concrete
 * subclass performs the view lookup and passes the views in.
 */
package com.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pay.R;

/**
 * Base type for pay_dr_recharge_item: the views the screen uses.
 */
public abstract class PayDrRechargeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView drItemBg;
    @NonNull
    public final android.widget.ImageView drItemCoin;
    @NonNull
    public final android.widget.TextView drItemNum;
    @NonNull
    public final android.widget.TextView drItemPrice;
    @NonNull
    public final android.widget.TextView drItemTitle;

    /**
     * The fields are final, so a binding's views are fixed once it is built. Subclasses must pass
     * the views in the order of this parameter list, which need not match the order of the layout
     * ids.
     */
    protected PayDrRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView drItemBg, android.widget.ImageView drItemCoin, android.widget.TextView drItemNum, android.widget.TextView drItemPrice, android.widget.TextView drItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drItemBg = drItemBg;
        this.drItemCoin = drItemCoin;
        this.drItemNum = drItemNum;
        this.drItemPrice = drItemPrice;
        this.drItemTitle = drItemTitle;
    }
    @NonNull
    public static PayDrRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is added to root only when attachToRoot is true; otherwise root is used only
        // for layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDrRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayDrRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PayDrRechargeItemBinding>inflateInternal(inflater, R.layout.pay_dr_recharge_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PayDrRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PayDrRechargeItemBinding>inflateInternal(inflater, R.layout.pay_dr_recharge_item, root, attachToRoot, component);
    }

    public static PayDrRechargeItemBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating; the view is expected to come from
        // pay_dr_recharge_item, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayDrRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PayDrRechargeItemBinding)ViewDataBinding.bind(component, view, R.layout.pay_dr_recharge_item);
    }
}
