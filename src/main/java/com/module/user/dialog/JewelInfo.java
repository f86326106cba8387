/*
 * Request bean carrying two integer values, jewel and rate.
 */
package com.module.user.dialog;

import com.module.common.base.RequestBean;

public class JewelInfo extends RequestBean {
    public int jewel;
    public int rate;
}
