/*
 * Event value holding one other user's id; the constructor always replaces the empty-string
 * default with its argument.
 */
package com.ralvanix.meeting.event;

public class OklSpeakEvent {
    private String othUserId = "";

    public  OklSpeakEvent(String this_user_id) {
        this.othUserId = this_user_id;
    }

    public String getOthUserId() {
        return othUserId;
    }

    public void setOthUserId(String othUserId) {
        this.othUserId = othUserId;
    }
}
