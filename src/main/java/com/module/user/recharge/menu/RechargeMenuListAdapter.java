/*
 * Feeds a list of recharge entries to a RecyclerView, picking a holder class by view type and
 * binding each position's item into it. setItems swaps the list and redraws every row, and
 * getItemCount treats a null list as empty. getItemViewType returns -1 for every position, so
 * onCreateViewHolder takes its default branch and builds RechargeCommItemHolder; the numbered
 * cases map types 0 to 3 to the other four holders. onBindViewHolder dispatches with instanceof,
 * so it can bind any of the five holder classes.
 */
package com.module.user.recharge.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.recharge.model.RechargeListBean;

import java.util.List;

public class RechargeMenuListAdapter extends BaseRecyclerAdapter {

  /**
   * Held by reference as passed to setItems; null until setItems runs.
   */
  private List<RechargeListBean.RechargeItem> items;

  @Override
  public int getItemCount() {
    // A null list reports zero rows, so no bind reaches items.get while the list is unset.
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return -1;
  }

  @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    // Dispatch is by holder class, not by view type, so each branch must match a class built in
    // onCreateViewHolder; a holder of any other class is left unbound.
    if (holder instanceof RechargeOrdinaryItemHolder) {
      ((RechargeOrdinaryItemHolder) holder).bindItem(items.get(position));
    } else if (holder instanceof RechargeFirstItemHolder) {
      ((RechargeFirstItemHolder) holder).bindItem(items.get(position));
    } else if (holder instanceof RechargeMenuItemHolder) {
      ((RechargeMenuItemHolder) holder).bindItem(items.get(position));
    } else if (holder instanceof RechargeFreePlayItemHolder) {
      ((RechargeFreePlayItemHolder) holder).bindItem(items.get(position));
    } else if (holder instanceof RechargeCommItemHolder) {
      ((RechargeCommItemHolder) holder).bindItem(items.get(position));
    }
  }

  @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    // Type 0 gives the ordinary holder, 1 the first, 2 the menu and 3 the free-play holder; any
    // other value, including -1, falls to the default layout.
    switch (viewType) {
      case 0:
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new RechargeOrdinaryItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_recharge_ordinary_item, parent, false));
      case 1:
        return new RechargeFirstItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_recharge_first_item, parent, false));
      case 2:
        return new RechargeMenuItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_recharge_item, parent, false));
      case 3:
        return new RechargeFreePlayItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_recharge_freeplay_item, parent, false));
      default:
        return new RechargeCommItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ui_recharge_item, parent, false));
    }
  }

  /**
   * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound; passing null
   * empties the list.
   */
  public void setItems(List<RechargeListBean.RechargeItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }
}
