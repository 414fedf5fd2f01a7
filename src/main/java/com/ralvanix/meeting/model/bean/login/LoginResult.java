/*
 * Each constructor fills one of four fields and leaves the rest at null or false. A reader
 * therefore decides the outcome by which getter returns a non-default value.
 */
package com.ralvanix.meeting.model.bean.login;

/**
 * Authentication result : success (user details) or error message.
 */
public class LoginResult {
    private LoggedInUserView success;
    private Integer error;
    private boolean isLoading;
    private String failedMessage;

    /**
     * Three overloads take reference types, so new LoginResult(null) is ambiguous and does not
     * compile. Cast the null to pick one.
     */
    public LoginResult(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    public LoginResult(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public LoginResult(Integer error) {
        this.error = error;
    }

    public LoginResult(LoggedInUserView success) {
        this.success = success;
    }

    public LoggedInUserView getSuccess() {
        return success;
    }

    public Integer getError() {
        return error;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
