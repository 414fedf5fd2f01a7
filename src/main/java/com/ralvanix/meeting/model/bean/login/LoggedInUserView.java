package com.ralvanix.meeting.model.bean.login;

/**
 * User details shown after a login.
 */
public class LoggedInUserView {
    private String displayName;

    public LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
