package com.comm.dynamic.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of publishing a post: the new post's id.
 */
public class UploadDynamicResult extends RequestBean {
    public int id;
}
