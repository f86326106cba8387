package com.comm.dynamic.comment;

import com.module.common.base.RequestBean;

/**
 * Answer of sending a comment; callers read only the common state.
 */
public class CommentSendResult extends RequestBean {
}
