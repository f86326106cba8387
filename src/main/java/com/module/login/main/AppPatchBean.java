package com.module.login.main;

import com.module.common.base.RequestBean;

/**
 * Answer of the patch info call; no caller reads more than the common state.
 */
public class AppPatchBean extends RequestBean {
}
