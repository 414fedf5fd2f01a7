/*
 * Supplier-style callback with no arguments that returns a value of type T.
 */
package com.ralvanix.meeting.command;

public interface BindingFunction<T> {
    T call();
}
