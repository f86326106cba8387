/*
 * Header row of the PK list that connects the create button, the rules link and the search box to
 * PkModel. A search starts from the search icon or from any editor action on the box: it reads the
 * box text, shows a loading message on the hosting activity, sets the model page to 1 and calls
 * searchPkList with that text. Clearing the box also calls searchPkList, with an empty key and no
 * loading message. The model is looked up in the constructor, before any listener can fire.
 */
package com.module.pk;

import app.viewmodel.ViewModelUtils;
import app.channel.AppConfig;
import app.core.widget.text.TextWatcherAdapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.pk.databinding.ItemPkHeaderBinding;

public class PkHeaderItemHolder extends BaseViewHolder<ItemPkHeaderBinding> {

    private PkModel pkModel;

    public PkHeaderItemHolder(ViewDataBinding itemBinding) {
        super(itemBinding);

        getBinding().pkCreateBtn.setOnClickListener(v -> {
            PkCreateActivity.start(v.getContext());
        });

        // The model is looked up through the context the row's view was inflated in, not through a
        // passed-in owner.
        pkModel = ViewModelUtils.getViewModel(itemBinding.getRoot().getContext(), PkModel.class);

        getBinding().pkShuoming.setOnClickListener(view -> {
            AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
            // The rules page address is the app config's HTML base URL with a fixed relative path
            // appended.
            WebViewActivity.openWebPage(view.getContext(), "PK说明", appConfig.getHtmlUrl() + "app/rule/pk/rule.html");
        });


        getBinding().pkClickSearch.setOnClickListener(v -> onSearchClick(v));
        getBinding().pkSearchEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // An emptied search box reloads the full list from the first page
                if (s.length() == 0) {
                    pkModel.page = 1;
                    pkModel.searchPkList(pkModel.page, "");
                }
            }
        });

        getBinding().pkSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onEditorSearch(PkHeaderItemHolder.this);
                // No actionId check is made and true is returned, so every editor action, whatever
                // key or IME action raised it, runs a search and is marked handled.
                return true;
            }
        });
    }

    private void onSearchClick(View view) {
        search();
    }

    public static PkHeaderItemHolder createHolder(ViewGroup parent) {
        PkHeaderItemHolder holder = new PkHeaderItemHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.item_pk_header
                        , parent, false)
        );

        return holder;
    }

    private void search() {
        String key = getBinding().pkSearchEt.getEditableText().toString();

        // With no model the tap does nothing: no loading message and no request.
        if (pkModel != null) {
            // The cast requires the row to live in a BaseActivity context; any other context
            // throws ClassCastException here.
            BaseActivity activity = (BaseActivity) getBinding().pkSearchEt.getContext();
            activity.showLoading("正在搜索..");
            // The page is reset so the search result starts again from the first page instead of
            // continuing the previous paging.
            pkModel.page = 1;
            pkModel.searchPkList(pkModel.page, key);
        }
    }

    /**
     * Static entry point that only forwards to the holder's private search.
     */
    public static void onEditorSearch(PkHeaderItemHolder holder) {
        holder.search();
    }

}
