package com.ralvanix.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data of the answers that return a user id.
 */
public class SysIdBean {
    @JsonProperty("sysId")
    private String sysId;

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }
}
