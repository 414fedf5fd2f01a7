/*
 * Holds one live-room chat line as plain fields with getters and setters, so Gson can build it
 * from, and write it into, the msg field of SendChatModel, and a multi-item list adapter can show
 * it as a row.
 */
package com.ralvanix.meeting.model.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A live-room chat line, sent as Gson JSON inside SendChatModel. type: 0 message, 1 joined,
 * 2 left; the list has one row layout, so the item type is always 0.
 */
public class ChatModel implements MultiItemEntity {
    /**
     * Public, unlike the other fields, so it can be read or set directly as well as through its
     * accessors; either way Gson maps it under the key userName.
     */
    public String userName;
    private int type;
    private String msgContent;
    private String userAvatar;
    private String sendTime;
    private String sysId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
