/*
 * Event value holding an isSelf flag and another user's id. The one-argument constructor leaves
 * the id as an empty string.
 */
package com.ralvanix.meeting.event;

public class CancelSpeakEvent {

    private boolean isSelf = false;
    private String othUserId = ""; // 取消邀请人

    public CancelSpeakEvent(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public CancelSpeakEvent(boolean isSelf, String this_user_id) {
        this.isSelf = isSelf;
        this.othUserId = this_user_id;
    }

    public String getOthUserId() {
        return othUserId;
    }

    public void setOthUserId(String othUserId) {
        this.othUserId = othUserId;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
