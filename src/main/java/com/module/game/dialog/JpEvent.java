/*
 * Event payload carrying an integer type and busId on top of the RoomPlaceholder fields.
 */
package com.module.game.dialog;

import app.wx.model.RoomPlaceholder;

public class JpEvent extends RoomPlaceholder {
    public int type;
    public int busId;
}
