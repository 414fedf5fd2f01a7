/*
 * Carries the summary of a finished live session, with head, name, sum and time all held as
 * strings, which Jackson binds from JSON through the annotated fields and which plain getters and
 * setters expose.
 */
package com.ralvanix.meeting.model.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LiveFinishInfoModel implements MultiItemEntity, Serializable {
    @JsonProperty("liveHead")
    private String liveHead;
    @JsonProperty("liveName")
    private String liveName;
    @JsonProperty("liveSum")
    private String liveSum;
    @JsonProperty("liveTime")
    private String liveTime;

    public String getLiveHead() {
        return liveHead;
    }

    public void setLiveHead(String liveHead) {
        this.liveHead = liveHead;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveSum() {
        return liveSum;
    }

    public void setLiveSum(String liveSum) {
        this.liveSum = liveSum;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    /**
     * Always returns 0, so a multi-item adapter shows every instance with the one view type
     * registered for 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
