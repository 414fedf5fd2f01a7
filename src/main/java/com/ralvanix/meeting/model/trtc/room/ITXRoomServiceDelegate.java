package com.ralvanix.meeting.model.trtc.room;

import com.ralvanix.meeting.model.trtc.base.TXUserInfo;

/**
 * Receives room-level events; every callback names the room ID, and message callbacks also
 * identify the sender.
 */
public interface ITXRoomServiceDelegate {

    /**
     * 房间被销毁的回调
     *
     * @param roomID 房间号
     */
    void onRoomDestroy(String roomID);

    /**
     * 收到房间内文本消息的回调
     *
     * @param roomID   房间号
     * @param message  消息
     * @param userInfo 发送方信息
     */
    void onRoomRecvRoomTextMsg(String roomID, String message, TXUserInfo userInfo);

    /**
     * 收到房间内自定义消息的回调
     *
     * @param roomID   房间号
     * @param cmd      指令类型，用于区分业务
     * @param message  消息
     * @param userInfo 发送方信息
     */
    void onRoomRecvRoomCustomMsg(String roomID, String cmd, String message, TXUserInfo userInfo);
}
