/*
 * Builds SpeakModel messages that carry a speaking request for a room. Each of the four static
 * methods fills the room id and a ReqData holding the user id, a numeric request type and the
 * current time, then logs the model as JSON and returns it. The methods differ only in the type
 * code, 0 through 3, and share no state.
 */
package com.ralvanix.meeting.utils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ralvanix.meeting.model.bean.meet.SpeakModel;

public class SpeakMsgUti {

    /**
     * 生成取消消息
     */
    public static SpeakModel cancel(String roomId, String userId) {
        SpeakModel speakModel = new SpeakModel();
        speakModel.setRoomId(roomId);

        SpeakModel.ReqData reqData = new SpeakModel.ReqData();
        // Concatenating with an empty string turns a null userId into the text "null" rather than
        // leaving the field null.
        reqData.setRequestUserId(userId + "");
        reqData.setRequestType(0L);
        // Epoch milliseconds at the moment the message is built, not when it is sent.
        reqData.setRequestTime(System.currentTimeMillis());
        speakModel.setRequestData(reqData);
        // Gson serializes the model here only for the debug log; the caller receives the object,
        // not this JSON.
        LogUtils.dTag("方数消息", "cancel  model = " + new Gson().toJson(speakModel));

        return speakModel;
    }

    /**
     * 生成发言请求
     */
    public static SpeakModel request(String roomId, String userId) {
        SpeakModel speakModel = new SpeakModel();
        speakModel.setRoomId(roomId);

        SpeakModel.ReqData reqData = new SpeakModel.ReqData();
        reqData.setRequestUserId(userId + "");
        // Type 1 is the only thing that separates this message from cancel, agree and speaker; the
        // other fields are filled the same way.
        reqData.setRequestType(1L);
        reqData.setRequestTime(System.currentTimeMillis());
        speakModel.setRequestData(reqData);
        LogUtils.dTag("方数消息", "request model = " + new Gson().toJson(speakModel));

        return speakModel;
    }


    /**
     * 生成同意发言请求
     */
    public static SpeakModel agree(String roomId, String userId) {
        SpeakModel speakModel = new SpeakModel();
        speakModel.setRoomId(roomId);

        SpeakModel.ReqData reqData = new SpeakModel.ReqData();
        reqData.setRequestUserId(userId + "");
        reqData.setRequestType(2L);
        reqData.setRequestTime(System.currentTimeMillis());
        speakModel.setRequestData(reqData);
        LogUtils.dTag("方数消息", "agree model = " + new Gson().toJson(speakModel));

        return speakModel;
    }

    /**
     * 生成发言人消息
     */
    public static SpeakModel speaker(String roomId, String userId) {
        SpeakModel speakModel = new SpeakModel();
        speakModel.setRoomId(roomId);

        SpeakModel.ReqData reqData = new SpeakModel.ReqData();
        reqData.setRequestUserId(userId + "");
        reqData.setRequestType(3L);
        reqData.setRequestTime(System.currentTimeMillis());
        speakModel.setRequestData(reqData);
        LogUtils.dTag("方数消息", "speaker model = " + new Gson().toJson(speakModel));

        return speakModel;
    }

}
