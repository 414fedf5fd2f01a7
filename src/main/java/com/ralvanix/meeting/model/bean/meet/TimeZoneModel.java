/*
 * Pairs a time zone id with the text that a picker row shows for it. The two-argument constructor
 * fills both at once, while the empty constructor leaves both null for setters to fill.
 */
package com.ralvanix.meeting.model.bean.meet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One time zone of the picker: a java.util.TimeZone id and its display text.
 */
public class TimeZoneModel implements MultiItemEntity {

    public TimeZoneModel() {
    }

    public TimeZoneModel(String id, String timeStr) {
        this.id = id;
        this.timeStr = timeStr;
    }

    private String id;
    private String timeStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public int getItemType() {
        // All entries share one row layout.
        return 0;
    }
}
