package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the free play query: the free plays the user holds.
 */
public class FreePlayBean extends RequestBean {
    public List<FreePlayPermission> data;
}
