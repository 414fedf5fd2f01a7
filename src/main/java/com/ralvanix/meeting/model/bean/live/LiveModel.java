/*
 * Wraps a single string value, offLiveJoin, with a getter and a setter.
 */
package com.ralvanix.meeting.model.bean.live;

public class LiveModel {
    String offLiveJoin;

    public String getOffLiveJoin() {
        return offLiveJoin;
    }

    public void setOffLiveJoin(String offLiveJoin) {
        this.offLiveJoin = offLiveJoin;
    }
}
