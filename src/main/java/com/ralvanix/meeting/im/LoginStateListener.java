/*
 * Single-method callback with no arguments, invoked through outLogin.
 */
package com.ralvanix.meeting.im;

public interface LoginStateListener {
    void outLogin();
}
