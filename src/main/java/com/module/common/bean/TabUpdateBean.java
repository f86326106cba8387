package com.module.common.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of api/app/tag/h: the bits of tagH switch parts of the app (lowest bit: hide).
 */
public class TabUpdateBean extends RequestBean {
    public Data data;

    public static class Data {
        public int tagH;
    }
}
