/*
 * Callback with no arguments and no result, invoked through call().
 */
package com.ralvanix.meeting.command;

public interface BindingAction {
    void call();
}
