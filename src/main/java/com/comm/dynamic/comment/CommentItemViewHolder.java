/*
 * Row holder for one comment in the comment list. create inflates the comment item layout through
 * data binding, and bindComment copies a comment bean's avatar, name, display time, formatted
 * content and sex icon into the views. The display strings uiTime and contentStr are not computed
 * here: the caller fills them before binding.
 */
package com.comm.dynamic.comment;

import app.core.common.image.ImageLoader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;
import com.comm.dynamic.databinding.ItemDynamicCommentBinding;
import com.module.common.recycleview.BaseViewHolder;

public class CommentItemViewHolder extends BaseViewHolder<ItemDynamicCommentBinding> {
    private CommentInfoBean commentInfo;

    public static CommentItemViewHolder create(ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView attaches the row itself.
        return new CommentItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dynamic_comment, parent, false));
    }

    public CommentItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindComment(CommentInfoBean commentInfoBean) {
        this.commentInfo = commentInfoBean;
        ImageLoader.load(getBinding().headImg, commentInfoBean.avatar, R.mipmap.pic_avatar_round);
        getBinding().nameTv.setText(commentInfoBean.name);
        getBinding().dynamicTime.setText(commentInfoBean.uiTime);
        getBinding().contentTv.setText(commentInfoBean.contentStr);
        // Only sex 1 shows the boy icon; every other value, including 0, shows the girl icon.
        getBinding().ageImg.setImageResource(commentInfoBean.sex == 1 ? R.mipmap.ui_icon_boy : R.mipmap.ui_icon_girl);

    }
}
