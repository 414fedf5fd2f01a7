/*
 * Holds one meeting call record that Jackson binds from JSON and that can also travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor work as a pair:
 * they write and read the same fields in the same order. Each nullable Integer is encoded as a
 * presence byte, followed by its int only when present. The three Object fields roomPassword,
 * exitTime and exitMeetingTime are not written, so an instance rebuilt from a Parcel has them as
 * null. getItemType reports 0 for every record.
 */
package com.ralvanix.meeting.model.bean.meet;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CallInfoModel implements MultiItemEntity, Parcelable {
    /**
     * Equals the 0 that getItemType returns, so every record maps to the view type keyed by this
     * constant.
     */
    public static final int DATE = 0;

    @JsonProperty("meetingId")
    private Integer meetingId;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomPassword")
    private Object roomPassword;
    @JsonProperty("meetingName")
    private String meetingName;
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("exitTime")
    private Object exitTime;
    @JsonProperty("createUserName")
    private String createUserName;
    @JsonProperty("createUserSysId")
    private String createUserSysId;
    @JsonProperty("timeZone")
    private String timeZone;
    @JsonProperty("createTime")
    private String createTime;
    /**
     * userMeetingState, meetingType, waitingRoomType and meetingState are boxed, so a missing JSON
     * key stays null. The presence byte then carries that null through a Parcel intact.
     */
    @JsonProperty("userMeetingState")
    private Integer userMeetingState;
    @JsonProperty("meetingType")
    private Integer meetingType;
    @JsonProperty("waitingRoomType")
    private Integer waitingRoomType;
    @JsonProperty("joinMeetingTime")
    private String joinMeetingTime;
    @JsonProperty("exitMeetingTime")
    private Object exitMeetingTime;
    @JsonProperty("meetingState")
    private Integer meetingState;

    /** For Jackson, which binds the call-log rows through this constructor. */
    public CallInfoModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding, removing or reordering a field on one side without the other shifts every later read
     * and yields wrong values.
     */
    protected CallInfoModel(Parcel in) {
        // A presence byte of 0 means the writer had null and wrote no int, so none is read. Any
        // other byte is followed by the int value.
        if (in.readByte() == 0) {
            meetingId = null;
        } else {
            meetingId = in.readInt();
        }
        // readString returns null when the writer stored a null string, so nullable strings need
        // no extra presence byte.
        roomId = in.readString();
        meetingName = in.readString();
        startTime = in.readString();
        createUserName = in.readString();
        createUserSysId = in.readString();
        timeZone = in.readString();
        createTime = in.readString();
        if (in.readByte() == 0) {
            userMeetingState = null;
        } else {
            userMeetingState = in.readInt();
        }
        if (in.readByte() == 0) {
            meetingType = null;
        } else {
            meetingType = in.readInt();
        }
        if (in.readByte() == 0) {
            waitingRoomType = null;
        } else {
            waitingRoomType = in.readInt();
        }
        joinMeetingTime = in.readString();
        if (in.readByte() == 0) {
            meetingState = null;
        } else {
            meetingState = in.readInt();
        }
    }

    /**
     * Example: a meetingId of 42 writes byte 1 and then int 42, while a null meetingId writes only
     * byte 0. The constructor reverses this exactly. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (meetingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(meetingId);
        }
        dest.writeString(roomId);
        dest.writeString(meetingName);
        dest.writeString(startTime);
        dest.writeString(createUserName);
        dest.writeString(createUserSysId);
        dest.writeString(timeZone);
        dest.writeString(createTime);
        if (userMeetingState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userMeetingState);
        }
        if (meetingType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(meetingType);
        }
        if (waitingRoomType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(waitingRoomType);
        }
        dest.writeString(joinMeetingTime);
        if (meetingState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(meetingState);
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, so it must keep that
     * name and stay public and static.
     */
    public static final Creator<CallInfoModel> CREATOR = new Creator<CallInfoModel>() {
        @Override
        public CallInfoModel createFromParcel(Parcel in) {
            return new CallInfoModel(in);
        }

        @Override
        public CallInfoModel[] newArray(int size) {
            return new CallInfoModel[size];
        }
    };

    public Integer getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Integer meetingId) {
        this.meetingId = meetingId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Object getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(Object roomPassword) {
        this.roomPassword = roomPassword;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Object getExitTime() {
        return exitTime;
    }

    public void setExitTime(Object exitTime) {
        this.exitTime = exitTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserSysId() {
        return createUserSysId;
    }

    public void setCreateUserSysId(String createUserSysId) {
        this.createUserSysId = createUserSysId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getUserMeetingState() {
        return userMeetingState;
    }

    public void setUserMeetingState(Integer userMeetingState) {
        this.userMeetingState = userMeetingState;
    }

    public Integer getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(Integer meetingType) {
        this.meetingType = meetingType;
    }

    public Integer getWaitingRoomType() {
        return waitingRoomType;
    }

    public void setWaitingRoomType(Integer waitingRoomType) {
        this.waitingRoomType = waitingRoomType;
    }

    public String getJoinMeetingTime() {
        return joinMeetingTime;
    }

    public void setJoinMeetingTime(String joinMeetingTime) {
        this.joinMeetingTime = joinMeetingTime;
    }

    public Object getExitMeetingTime() {
        return exitMeetingTime;
    }

    public void setExitMeetingTime(Object exitMeetingTime) {
        this.exitMeetingTime = exitMeetingTime;
    }

    public Integer getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(Integer meetingState) {
        this.meetingState = meetingState;
    }

    /**
     * Returns the same 0 as DATE for every record, so any list of these uses a single view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
