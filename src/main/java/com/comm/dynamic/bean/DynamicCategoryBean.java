/*
 * Request bean holding a list of categories, each with a name and an integer type.
 */
package com.comm.dynamic.bean;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DynamicCategoryBean extends RequestBean {
    public List<Category> category;

    public static class Category extends RoomPlaceholder {
        public String name;
        public int type;
    }

}
