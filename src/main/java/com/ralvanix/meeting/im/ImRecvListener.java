/*
 * Receives call signalling events; the listener manager calls onInvited, reject and onLineBusy for
 * incoming 1002 messages.
 */
package com.ralvanix.meeting.im;

import com.ralvanix.meeting.im.model.ImUserModel;

public interface ImRecvListener {
    void onInvited(ImUserModel imUserModel);

    void onTimeOut(String groupId);

    void onLineBusy(String inviter);

    void reject(ImUserModel imUserModel);

    void TextMsg(ImUserModel imUserModel);
}
