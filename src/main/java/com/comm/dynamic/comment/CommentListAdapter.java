/*
 * Adapter that shows one post as a header row at position 0, followed by its comments. Comment
 * index is therefore adapter position minus 1. getItemViewType returns 1 for the header and 0
 * otherwise, and onCreateViewHolder maps these to post or comment holders. Every mutation method
 * notifies ranges shifted by one to skip the header.
 */
package com.comm.dynamic.comment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.DynamicItemViewHolder;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentListAdapter extends BaseRecyclerAdapter {
    private DynamicItemBean dynamicItem;
    private LinkedList<CommentInfoBean> comments = new LinkedList<>();

    public void setDynamicItem(DynamicItemBean dynamicItem) {
        this.dynamicItem = dynamicItem;
        // Rebinds only the header; until a post is set, the header row binds nothing.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so the count is at least 1 even with no comments.
        return comments.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder,
                                 int position) {
        if (holder instanceof DynamicItemViewHolder) {
            if (dynamicItem != null) {
                ((DynamicItemViewHolder) holder).bind(dynamicItem);
            }
        } else if (holder instanceof CommentItemViewHolder) {
            ((CommentItemViewHolder) holder).bindComment(comments.get(position - 1));
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                             int viewType) {
        if (viewType == 1) {
            return DynamicItemViewHolder.create(parent);
        }
        return CommentItemViewHolder.create(parent);
    }

    public void appendComments(List<CommentInfoBean> commentInfoList) {
        // Taken before adding: with 5 comments, rows 0–5 exist and the new ones start at 6.
        int insertPos = comments.size() + 1;
        comments.addAll(commentInfoList);
        notifyItemRangeInserted(insertPos, commentInfoList.size());
    }



    public void setComments(List<CommentInfoBean> commentInfoList) {
        // Drops rows 1..n for the old comments, then inserts the new list at row 1; an empty new
        // list inserts zero rows.
        if (comments.size() > 0) {
            notifyItemRangeRemoved(1, comments.size());
            comments.clear();
        }
        comments.addAll(commentInfoList);
        notifyItemRangeInserted(1, commentInfoList.size());
    }

    public void addCommentFirst(CommentInfoBean commentInfo) {
        comments.addFirst(commentInfo);
        // The new comment lands directly under the header, at adapter position 1.
        notifyItemInserted(1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 0;
    }
}
