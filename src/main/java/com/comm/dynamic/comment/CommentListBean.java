package com.comm.dynamic.comment;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the comment list call: one page of comments.
 */
public class CommentListBean extends RequestBean {
    public List<CommentInfoBean> comments;
}
