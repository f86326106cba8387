/*
 * Declares the typed binding for the item_pk_detail_header layout. It holds final references to
 * thirteen views supplied by a subclass constructor, plus a bindable PKDetailUI item. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and they use DataBindingUtil.getDefaultComponent whenever the caller passes
 * no component. The returned object is cast to this type. setItem is left to a subclass, such as
 * ItemPkDetailHeaderBindingImpl, which stores the item and pushes its data into the views.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;
import com.module.pk.ui.PKDetailUI;

public abstract class ItemPkDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView pkEndTime;
    @NonNull
    public final TextView pkGameInfo;
    @NonNull
    public final ImageView pkHead;
    @NonNull
    public final AppCompatTextView pkJoinBtn;
    @NonNull
    public final TextView pkMaxPeople;
    @NonNull
    public final AppCompatTextView pkName;
    @NonNull
    public final TextView pkOfficialReward;
    @NonNull
    public final TextView pkPrice;
    @NonNull
    public final TextView pkStartTime;
    @NonNull
    public final TextView pkUid;
    @NonNull
    public final View view30;
    @Bindable
    public PKDetailUI mItem;

    /**
     * The views arrive in the same order as the fields are declared. _localFieldCount is how many
     * observable objects the subclass may register; ItemPkDetailHeaderBindingImpl passes 1, for
     * the item.
     */
    public ItemPkDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView20,
                                        ImageView imageView3, TextView pkEndTime, TextView pkGameInfo, ImageView pkHead,
                                        AppCompatTextView pkJoinBtn, TextView pkMaxPeople, AppCompatTextView pkName,
                                        TextView pkOfficialReward, TextView pkPrice, TextView pkStartTime, TextView pkUid,
                                        View view30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView20 = imageView20;
        this.imageView3 = imageView3;
        this.pkEndTime = pkEndTime;
        this.pkGameInfo = pkGameInfo;
        this.pkHead = pkHead;
        this.pkJoinBtn = pkJoinBtn;
        this.pkMaxPeople = pkMaxPeople;
        this.pkName = pkName;
        this.pkOfficialReward = pkOfficialReward;
        this.pkPrice = pkPrice;
        this.pkStartTime = pkStartTime;
        this.pkUid = pkUid;
        this.view30 = view30;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind. null is accepted and
     * leaves the bound text empty.
     */
    public abstract void setItem(@Nullable PKDetailUI item);

    @Nullable
    public PKDetailUI getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent, which stays null unless one
        // was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the layout root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_detail_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_detail_header, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an item_pk_detail_header layout for the cast in the overload
     * below to hold.
     */
    public static ItemPkDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkDetailHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_detail_header);
    }
}
