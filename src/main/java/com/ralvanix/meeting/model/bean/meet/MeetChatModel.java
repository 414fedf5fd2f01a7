/*
 * Carries one in-meeting chat message. The outer fields route it by code, room and msgType,
 * ChatContent holds the sender name, the text and the send time, and getItemType hands EntityType
 * to the multi-item list so own and other rows can use different layouts. getCurrentTime turns the
 * stored time into the text shown on a row.
 */
package com.ralvanix.meeting.model.bean.meet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An in-meeting chat message (custom command 8, code "305", msgType "1008"), sent as Gson JSON;
 * the field names are the wire format. EntityType is the row type: 0 own, 1 other.
 */
public class MeetChatModel implements MultiItemEntity {
    public String code;
    public String roomId;
    public String msgType;
    /**
     * Capitalized and public, so Gson reads and writes it under the key EntityType; it has no
     * getter other than getItemType.
     */
    public int EntityType;
    private ChatContent msgData;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setEntityType(int entityType) {
        EntityType = entityType;
    }

    public ChatContent getMsgData() {
        return msgData;
    }

    public void setMsgData(ChatContent msgData) {
        this.msgData = msgData;
    }

    @Override
    public int getItemType() {
        return EntityType;
    }

    public static class ChatContent {
        private String name;
        private String msg;
        private String msgTime;
        private boolean isVisTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public boolean getIsVisTime() {
            return isVisTime;
        }

        public void setIsVisTime(boolean isVisTime) {
            this.isVisTime = isVisTime;
        }

        /**
         * The send time (msgTime, epoch seconds) as HH:mm; empty when it is not set.
         */
        public String getCurrentTime() {
            if (msgTime == null || msgTime.isEmpty()) {
                return "";
            }
            try {
                // Seconds are scaled to milliseconds for Date after surrounding spaces are
                // trimmed, so " 90 " becomes 90000 ms and is printed in the device's default time
                // zone.
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(msgTime.trim()) * 1000L));
            } catch (NumberFormatException e) {
                return "";
            }
        }
    }
}
