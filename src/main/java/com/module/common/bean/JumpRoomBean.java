package com.module.common.bean;

/**
 * Event: open the room of this busId.
 */
public class JumpRoomBean {
    public int busId;
}
