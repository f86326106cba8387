package com.module.old.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the old room query; no caller reads more than the common state.
 */
public class OldRoomInfoBean extends RequestBean {
}
