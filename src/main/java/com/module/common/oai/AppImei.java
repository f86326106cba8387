/*
 * An empty RoomPlaceholder subclass that adds no fields or behaviour.
 */
package com.module.common.oai;

import app.wx.model.RoomPlaceholder;

public class AppImei extends RoomPlaceholder {
}
