/*
 * Abstract RecyclerView adapter that forwards window attach, window detach and recycling of each
 * holder to the holder's onShow, onHide and onDestroy hooks. The create, bind and count methods
 * return null, do nothing and return 0, so a subclass has to override them before any item
 * appears.
 */
package com.module.common.recycleview;

import app.base.ui.LifecycleListener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // BaseViewHolder implements LifecycleListener, so this check passes for every holder this
        // adapter receives.
        if (holder instanceof LifecycleListener) {
            // Recycling is the point where the holder's view is about to be rebound to another
            // item, so per-item work is released here.
            holder.onDestroy();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof LifecycleListener) {
            // onShow and onHide pair with window attach and detach, so they can fire many times
            // for one holder while it scrolls in and out.
            holder.onShow();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LifecycleListener) {
            holder.onHide();
        }
    }
}
