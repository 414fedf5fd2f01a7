/*
 * Describes one live room in a list: Jackson fills the annotated fields from a JSON record, the
 * getters and setters expose them, and getItemType gives the adapter a single view type. Being
 * Serializable, an instance can be placed in a Bundle or Intent extra. Every value it holds,
 * including whatever object lands in backAddress, must itself be serializable, or serialization
 * fails at runtime.
 */
package com.ralvanix.meeting.model.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LiveListInfoModel implements MultiItemEntity, Serializable {
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("liveHead")
    private String liveHead;
    @JsonProperty("liveName")
    private String liveName;
    @JsonProperty("liveSysId")
    private String liveSysId;
    @JsonProperty("liveTitle")
    private String liveTitle;
    /**
     * Typed Object, so Jackson keeps whatever JSON value arrives here: null, a string, a number,
     * or a map or list for nested JSON. Check the runtime type before casting.
     */
    @JsonProperty("backAddress")
    private Object backAddress;
    @JsonProperty("liveCover")
    private String liveCover;
    /**
     * Boxed, so an absent or null liveState stays null instead of becoming 0. Unboxing it without
     * a null check throws NullPointerException.
     */
    @JsonProperty("liveState")
    private Integer liveState;
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("exitTime")
    private String exitTime;
    @JsonProperty("createTime")
    private String createTime;
    /**
     * Kept as text, not a number, so any arithmetic on the count needs parsing first.
     */
    @JsonProperty("liveSum")
    private String liveSum;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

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

    public String getLiveSysId() {
        return liveSysId;
    }

    public void setLiveSysId(String liveSysId) {
        this.liveSysId = liveSysId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public Object getBackAddress() {
        return backAddress;
    }

    public void setBackAddress(Object backAddress) {
        this.backAddress = backAddress;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public Integer getLiveState() {
        return liveState;
    }

    public void setLiveState(Integer liveState) {
        this.liveState = liveState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLiveSum() {
        return liveSum;
    }

    public void setLiveSum(String liveSum) {
        this.liveSum = liveSum;
    }

    /**
     * String fields are wrapped in single quotes while backAddress and liveState are printed bare,
     * so a null string field shows as 'null' and a null number as null.
     */
    @Override
    public String toString() {
        return "LiveListInfoModel{" +
                "roomId='" + roomId + '\'' +
                ", liveHead='" + liveHead + '\'' +
                ", liveName='" + liveName + '\'' +
                ", liveSysId='" + liveSysId + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                ", backAddress=" + backAddress +
                ", liveCover='" + liveCover + '\'' +
                ", liveState=" + liveState +
                ", startTime='" + startTime + '\'' +
                ", exitTime='" + exitTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", liveSum='" + liveSum + '\'' +
                '}';
    }

    /**
     * Returns 0 for every instance, giving one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
