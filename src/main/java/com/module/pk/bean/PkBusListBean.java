package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the PK machine list call.
 */
public class PkBusListBean extends RequestBean {
    public List<BusInfo> list;
}
