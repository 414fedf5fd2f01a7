/*
 * Wraps a ChatModel with the routing fields Gson writes beside it: code and msgType pick the kind
 * of message, roomId names the room, and offLiveJoin and liveSum travel as strings. There are only
 * getters and setters and no checks, so any field may be null.
 */
package com.ralvanix.meeting.model.bean.live;

/**
 * A live-room group message (code "303"; msgType "1006" chat, "1007" link switch), sent as Gson
 * JSON.
 */
public class SendChatModel {
    private String code;
    private String msgType;
    private String roomId;
    /**
     * A nested object, so Gson writes it as a JSON object under the key msg rather than as a
     * string.
     */
    private ChatModel msg;
    private String offLiveJoin;
    private String liveSum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public ChatModel getMsg() {
        return msg;
    }

    public void setMsg(ChatModel msg) {
        this.msg = msg;
    }

    public String getOffLiveJoin() {
        return offLiveJoin;
    }

    public void setOffLiveJoin(String offLiveJoin) {
        this.offLiveJoin = offLiveJoin;
    }

    public String getLiveSum() {
        return liveSum;
    }

    public void setLiveSum(String liveSum) {
        this.liveSum = liveSum;
    }
}
