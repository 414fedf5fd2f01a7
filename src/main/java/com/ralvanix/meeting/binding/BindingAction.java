/*
 * Callback with no arguments and no result, invoked through call().
 */
package com.ralvanix.meeting.binding;

public interface BindingAction {
    void call();
}
