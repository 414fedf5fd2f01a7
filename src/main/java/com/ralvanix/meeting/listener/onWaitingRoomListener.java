package com.ralvanix.meeting.listener;

import com.ralvanix.meeting.im.model.WaitingModel;

/**
 * @desc 等待室监听
 */
public interface onWaitingRoomListener {
    //等待室通过回调
    void onWaitingAgren(WaitingModel waitingModel);

    //从等待室移除回调
    void onWaitingOut(WaitingModel waitingModel);

    //从会议移除回调
    void onWaitingQuit(WaitingModel waitingModel);

    //更新等待人数回调
    void onWaitingUpdate(WaitingModel waitingModel);
}
