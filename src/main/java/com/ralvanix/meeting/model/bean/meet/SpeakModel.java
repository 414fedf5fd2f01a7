/*
 * Builds and reads a speak request or its answer. The outer fields identify the message and the
 * room, and ReqData says who asks, which kind of request it is and when. The class has a
 * no-argument constructor, so Gson runs the initializers and a JSON without code or msgType keeps
 * the defaults set here.
 */
package com.ralvanix.meeting.model.bean.meet;

/**
 * A speak request or answer (custom command 9), sent as Gson JSON. The reader accepts only
 * code "306" with msgType "1009", so those are the defaults.
 */
public class SpeakModel {
    /**
     * Preset so that a newly built request already passes the reader's check without the caller
     * setting code or msgType.
     */
    private String code = "306";
    private String msgType = "1009";
    private String roomId;
    private ReqData requestData;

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

    public ReqData getRequestData() {
        return requestData;
    }

    public void setRequestData(ReqData requestData) {
        this.requestData = requestData;
    }

    /**
     * Written as a nested object under the key requestData. Its fields are not checked, so
     * requestUserId may be null and the two longs default to 0.
     */
    public static class ReqData {
        private String requestUserId;
        private long requestType;
        private long requestTime;

        public String getRequestUserId() {
            return requestUserId;
        }

        public void setRequestUserId(String requestUserId) {
            this.requestUserId = requestUserId;
        }

        public long getRequestType() {
            return requestType;
        }

        public void setRequestType(long requestType) {
            this.requestType = requestType;
        }

        public long getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(long requestTime) {
            this.requestTime = requestTime;
        }
    }
}
