/*
 * Response model for a doll: a list of records plus one detail entry, which DollInfoPagerAdapter
 * reads to fill its two pages.
 */
package com.module.game.doll;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DollRecordInfo extends RequestBean {
    public List<RecordItem> records;
    public DollDetail dollInfo;

    /**
     * DollDetailPagerHolder loads only imgRoom into its image.
     */
    public static class DollDetail extends RoomPlaceholder {
        public int dollId;
        public String imgRoom;
        public String imgDetail;
    }

    public static class RecordItem extends RoomPlaceholder {
        public int id;
        public long uid;
        public String name;
        public String head;
        public int busId;
        public int dollId;
        public String dollName;
        public long time;
        public int type;
    }
}
