/*
 * Turns one PKDetailResult into rows. Position 0 is a header whose view type is fixed at
 * construction, and each later position is a player row. setResult stores the result, builds its
 * PKDetailUI, rebuilds players from joinUser and refreshes the whole list. Until then the count
 * stays 0.
 */
package com.module.pk.detail;

import app.pk.model.detail.JoinUserViewModel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.ui.PKDetailUI;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PKDetailListAdapter extends BaseRecyclerAdapter {

    /**
     * These constants also serve as header view types. Player rows use type 0, so neither header
     * value may be 0.
     */
    public static final int TYPE_HEADER_UNDONE_DETAIL = 1;
    public static final int TYPE_HEADER_DONE_DETAIL = 2;

    private PKDetailResult result;
    private PKDetailUI ui;
    private int headerViewType = TYPE_HEADER_UNDONE_DETAIL;

    /**
     * Player row at position p shows players[p - 1].
     */
    private List<JoinUserViewModel> players = new ArrayList<>();

    public PKDetailListAdapter(int headerType) {
        this.headerViewType = headerType;
    }

    /**
     * With 3 joined users this gives 4 rows; with no result, no joinUser or no ui it gives 0.
     */
    @Override
    public int getItemCount() {
        // one header row plus one row per joined user
        return result == null || result.joinUser == null || ui == null ? 0 : result.joinUser.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerViewType;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows are told apart by holder class, not by view type. Position 1 binds players[0], and
        // header holders are skipped while ui is null.
        if (holder instanceof PkDetailHeaderItemHolder) {
            if (ui != null) {
                ((PkDetailHeaderItemHolder)holder).bind(ui);
            }
        } else if (holder instanceof PkDetailPlayerItemHolder) {
            ((PkDetailPlayerItemHolder)holder).bind(players.get(position - 1));
        } else if (holder instanceof PkDoneDetailHeaderItemHolder) {
            if (ui != null) {
                ((PkDoneDetailHeaderItemHolder)holder).bind(ui);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Any view type other than the two header values, including 0, builds a player row.
        if (viewType == TYPE_HEADER_UNDONE_DETAIL) {
            return PkDetailHeaderItemHolder.create(parent);
        } else if (viewType == TYPE_HEADER_DONE_DETAIL) {
            return PkDoneDetailHeaderItemHolder.create(parent);
        }
        return PkDetailPlayerItemHolder.create(parent);
    }

    public void setResult(PKDetailResult result) {
        this.result = result;
        this.ui = PKDetailUI.create(result);
        // If joinUser is null, players keeps its old entries, but getItemCount then reports 0, so
        // they are not shown.
        if (result.joinUser != null) {
            players.clear();
            for (int i = 0; i < result.joinUser.size(); i++) {
                players.add(JoinUserViewModel.from(result.joinUser.get(i)));
            }
        }
        notifyDataSetChanged();
    }
}
