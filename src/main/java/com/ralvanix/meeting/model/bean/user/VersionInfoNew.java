/*
 * Holds the version answer that Jackson reads: version text, update constraint, remark and
 * download link. It implements Serializable so the whole object can be put into an Intent and read
 * back on the next screen.
 */
package com.ralvanix.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The newest app version (queryAppVersion). constraint 1 means the update is forced. Serializable
 * because it travels in an Intent extra.
 */
public class VersionInfoNew implements Serializable {
    /**
     * Fixed, so a serialized copy still reads after the class gains fields.
     */
    private static final long serialVersionUID = 1L;
    @JsonProperty("version")
    private String version;
    /**
     * An int, so a missing key gives 0, which is not the forced value 1.
     */
    @JsonProperty("constraint")
    private int constraint;
    @JsonProperty("remark")
    private String remark;
    @JsonProperty("downloadLinkContract")
    private String downloadLinkContract;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getConstraint() {
        return constraint;
    }

    public void setConstraint(int constraint) {
        this.constraint = constraint;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownloadLinkContract() {
        return downloadLinkContract;
    }

    public void setDownloadLinkContract(String downloadLinkContract) {
        this.downloadLinkContract = downloadLinkContract;
    }
}
