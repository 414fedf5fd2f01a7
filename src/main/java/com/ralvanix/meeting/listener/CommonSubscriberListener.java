/*
 * Generic callback for a request's error case or failure response.
 */
package com.ralvanix.meeting.listener;

public interface CommonSubscriberListener<T> {

    public void onError();

    public void onFail(T response);

}
