/*
 * View holder that wraps a data-binding object and exposes it typed as the caller's binding class.
 * It finds a LifecycleOwner from the root view's context, yielding null when that context is not
 * one, and reports that owner's current state, or INITIALIZED without an owner. The lifecycle
 * hooks are empty for subclasses to fill; the adapter drives onShow, onHide and onDestroy.
 */
package com.module.common.recycleview;

import app.base.ui.LifecycleListener;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder implements LifecycleListener {
    private T binding;
    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // Unchecked cast: a binding of another type only fails with a ClassCastException where
        // getBinding's result is used as T.
        this.binding = (T) binding;
    }

    public LifecycleOwner getLifecycleOwner() {
        // A context that wraps the activity rather than being the owner itself gives null here.
        Context context = binding.getRoot().getContext();
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    public T  getBinding() {
        return binding;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    public Lifecycle.State getLifecycleState(){
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        return lifecycleOwner != null ? lifecycleOwner.getLifecycle().getCurrentState() : Lifecycle.State.INITIALIZED;
    }

    @Override
    public void onStateChanged(Lifecycle.State state) {
    }
}
