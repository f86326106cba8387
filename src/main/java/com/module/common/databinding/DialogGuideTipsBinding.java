/*
 * Entry points and fields for the dialog_guide_tips binding. The short inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate this
 * layout id through inflateInternal. bind wraps a view already inflated from the layout. The two
 * view fields are final and are set once by the constructor from the views the concrete class
 * found.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

/**
 * Base type for dialog_guide_tips: the views the screen uses.
 */
public abstract class DialogGuideTipsBinding extends ViewDataBinding {
    /**
     * The concrete class fills this from the text_view id.
     */
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Held as a plain View, not a TextView, so text methods need a cast by the caller.
     */
    @NonNull
    public final android.view.View textView3;

    /**
     * The concrete class passes the two views in this parameter order, first the TextView and then
     * the plain View.
     */
    protected DialogGuideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView, android.view.View textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView3 = textView3;
    }
    @NonNull
    public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached and without a parent's
        // layout params.
        return ViewDataBinding.<DialogGuideTipsBinding>inflateInternal(inflater, R.layout.dialog_guide_tips, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGuideTipsBinding>inflateInternal(inflater, R.layout.dialog_guide_tips, root, attachToRoot, component);
    }

    public static DialogGuideTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGuideTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by this layout id, and the result is cast to
        // this type, so the view must come from dialog_guide_tips.
        return (DialogGuideTipsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_guide_tips);
    }
}
