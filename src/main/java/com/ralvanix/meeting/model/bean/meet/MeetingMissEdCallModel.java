/*
 * Holds one record of facility fields that Jackson binds from JSON: a numeric facilityId, a sysId
 * string and six Integer state values, each reached through a plain getter and setter. Nothing
 * here interprets the state numbers, so callers compare them themselves.
 */
package com.ralvanix.meeting.model.bean.meet;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MeetingMissEdCallModel {

    @JsonProperty("facilityId")
    private Integer facilityId;
    @JsonProperty("sysId")
    private String sysId;
    @JsonProperty("facilityMsgState")
    private Integer facilityMsgState;
    @JsonProperty("facilityMaintainState")
    private Integer facilityMaintainState;
    @JsonProperty("facilityLoginState")
    private Integer facilityLoginState;
    @JsonProperty("facilityStateA")
    private Integer facilityStateA;
    @JsonProperty("facilityStateB")
    private Integer facilityStateB;
    @JsonProperty("facilityStateC")
    private Integer facilityStateC;

    public Integer getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.facilityId = facilityId;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public Integer getFacilityMsgState() {
        return facilityMsgState;
    }

    public void setFacilityMsgState(Integer facilityMsgState) {
        this.facilityMsgState = facilityMsgState;
    }

    public Integer getFacilityMaintainState() {
        return facilityMaintainState;
    }

    public void setFacilityMaintainState(Integer facilityMaintainState) {
        this.facilityMaintainState = facilityMaintainState;
    }

    public Integer getFacilityLoginState() {
        return facilityLoginState;
    }

    public void setFacilityLoginState(Integer facilityLoginState) {
        this.facilityLoginState = facilityLoginState;
    }

    public Integer getFacilityStateA() {
        return facilityStateA;
    }

    public void setFacilityStateA(Integer facilityStateA) {
        this.facilityStateA = facilityStateA;
    }

    public Integer getFacilityStateB() {
        return facilityStateB;
    }

    public void setFacilityStateB(Integer facilityStateB) {
        this.facilityStateB = facilityStateB;
    }

    public Integer getFacilityStateC() {
        return facilityStateC;
    }

    public void setFacilityStateC(Integer facilityStateC) {
        this.facilityStateC = facilityStateC;
    }
}
