/*
 * Feeds a RecyclerView with one DynamicPagerHolder per category. A null list counts as zero items.
 * setCategories swaps the list reference and redraws every row.
 */
package com.comm.dynamic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicPagerAdapter extends BaseRecyclerAdapter {
    private List<DynamicCategoryBean.Category> categories;

    @Override
    public int getItemCount() {
        return this.categories != null ? this.categories.size() : 0;
    }

    @Override
    @NonNull
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int i) {
        return DynamicPagerHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder baseViewHolder, int position) {
        // The check keeps a holder of another type from causing a cast failure; such a holder is
        // left unbound.
        if (baseViewHolder instanceof DynamicPagerHolder) {
            ((DynamicPagerHolder) baseViewHolder).setCategory(this.categories.get(position));
        }
    }

    public void setCategories(List<DynamicCategoryBean.Category> list) {
        this.categories = list;
        notifyDataSetChanged();
    }
}
