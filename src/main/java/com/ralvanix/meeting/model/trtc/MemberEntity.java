/*
 * Holds one member's identity, media state and display flags, and moves all of it except the two
 * view references through a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with each boolean as a single byte. A new field therefore has to be
 * added to both at the same position. getItemType returns the same constant for every entity, so a
 * multi-type list adapter treats all members alike.
 */
package com.ralvanix.meeting.model.trtc;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralvanix.meeting.widget.DrawPenView;
import com.ralvanix.meeting.widget.MeetingVideoView;

/**
 * One meeting member: a tile of the video grid and a row of the member lists. The two views are
 * not parcelled, so a copy rebuilt from a Parcel has none.
 */
public class MemberEntity implements MultiItemEntity, Parcelable {
    /**
     * The only item type; getItemType returns it for every entity, so an adapter keyed on item
     * type uses one layout for all members.
     */
    public static final int TYPE_MEMBER = 0;

    private String userId;
    private String userName;
    private String userAvatar;
    private long phoneId;
    private MeetingVideoView meetingVideoView;
    private DrawPenView drawPenView;
    private boolean host;
    private boolean videoAvailable;
    private boolean audioAvailable;
    private boolean muteVideo;
    private boolean showAudioEvaluation;
    private boolean showUserArea;
    private boolean call;
    private boolean needFresh;
    private boolean showOutSide;
    /**
     * Stored exactly as passed to setAudioVolume, with no clamping to any range in this class.
     */
    private int audioVolume;
    /** 0 host, 1 speaker, 2 hand raised, 3 listener. */
    private int userRole;
    /**
     * Kept as given, with no mapping or range check here.
     */
    private int quality;

    /**
     * Leaves every string null, every flag false and every int 0. userRole 0 is the host value
     * from the field comment, while the host flag stays false until setHost is called.
     */
    public MemberEntity() {
    }

    /**
     * Reads three strings, the long, nine boolean bytes and then three ints, matching
     * writeToParcel. Any nonzero byte reads as true. Moving a read on either side shifts every
     * later field.
     */
    protected MemberEntity(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        userAvatar = in.readString();
        phoneId = in.readLong();
        host = in.readByte() != 0;
        videoAvailable = in.readByte() != 0;
        audioAvailable = in.readByte() != 0;
        muteVideo = in.readByte() != 0;
        showAudioEvaluation = in.readByte() != 0;
        showUserArea = in.readByte() != 0;
        call = in.readByte() != 0;
        needFresh = in.readByte() != 0;
        showOutSide = in.readByte() != 0;
        audioVolume = in.readInt();
        userRole = in.readInt();
        quality = in.readInt();
    }

    /**
     * flags is not used. Booleans go out as 1 or 0; for example host true and videoAvailable false
     * write the bytes 1 then 0 right after phoneId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeLong(phoneId);
        dest.writeByte((byte) (host ? 1 : 0));
        dest.writeByte((byte) (videoAvailable ? 1 : 0));
        dest.writeByte((byte) (audioAvailable ? 1 : 0));
        dest.writeByte((byte) (muteVideo ? 1 : 0));
        dest.writeByte((byte) (showAudioEvaluation ? 1 : 0));
        dest.writeByte((byte) (showUserArea ? 1 : 0));
        dest.writeByte((byte) (call ? 1 : 0));
        dest.writeByte((byte) (needFresh ? 1 : 0));
        dest.writeByte((byte) (showOutSide ? 1 : 0));
        dest.writeInt(audioVolume);
        dest.writeInt(userRole);
        dest.writeInt(quality);
    }

    /**
     * No file descriptors are among the written values, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required for Parcelable. createFromParcel delegates to the protected constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MemberEntity> CREATOR = new Creator<MemberEntity>() {
        @Override
        public MemberEntity createFromParcel(Parcel in) {
            return new MemberEntity(in);
        }

        @Override
        public MemberEntity[] newArray(int size) {
            return new MemberEntity[size];
        }
    };

    @Override
    public int getItemType() {
        return TYPE_MEMBER;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(long phoneId) {
        this.phoneId = phoneId;
    }

    public MeetingVideoView getMeetingVideoView() {
        return meetingVideoView;
    }

    public void setMeetingVideoView(MeetingVideoView meetingVideoView) {
        this.meetingVideoView = meetingVideoView;
    }

    public DrawPenView getDrawPenView() {
        return drawPenView;
    }

    public void setDrawPenView(DrawPenView drawPenView) {
        this.drawPenView = drawPenView;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public boolean isAudioAvailable() {
        return audioAvailable;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        this.audioAvailable = audioAvailable;
    }

    public boolean isMuteVideo() {
        return muteVideo;
    }

    public void setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public boolean isShowAudioEvaluation() {
        return showAudioEvaluation;
    }

    public void setShowAudioEvaluation(boolean showAudioEvaluation) {
        this.showAudioEvaluation = showAudioEvaluation;
    }

    public boolean isShowUserArea() {
        return showUserArea;
    }

    public void setShowUserArea(boolean showUserArea) {
        this.showUserArea = showUserArea;
    }

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    public boolean isNeedFresh() {
        return needFresh;
    }

    public void setNeedFresh(boolean needFresh) {
        this.needFresh = needFresh;
    }

    /**
     * There is no matching setter in this class, so the value comes from the Parcel constructor or
     * stays false on a new entity.
     */
    public boolean isShowOutSide() {
        return showOutSide;
    }

    public int getAudioVolume() {
        return audioVolume;
    }

    public void setAudioVolume(int audioVolume) {
        this.audioVolume = audioVolume;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Leaves out avatar, phoneId, views, volume, quality and the display flags, so log lines show
     * only identity, role and media state.
     */
    @Override
    public String toString() {
        return "MemberEntity{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", host=" + host +
                ", userRole=" + userRole +
                ", videoAvailable=" + videoAvailable +
                ", audioAvailable=" + audioAvailable +
                ", muteVideo=" + muteVideo +
                '}';
    }
}
