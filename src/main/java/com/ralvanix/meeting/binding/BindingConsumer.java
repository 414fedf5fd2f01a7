/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.ralvanix.meeting.binding;

public interface BindingConsumer<T> {
    void call(T t);
}
