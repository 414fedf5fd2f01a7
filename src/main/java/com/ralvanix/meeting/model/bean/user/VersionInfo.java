/*
 * Binds the downloadLinkContract key of a version answer to a single field through Jackson; when
 * the key is missing, the link stays null.
 */
package com.ralvanix.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Older version answer: only the download link.
 */
public class VersionInfo {
    @JsonProperty("downloadLinkContract")
    private String downloadLinkContract;

    public String getDownloadLinkContract() {
        return downloadLinkContract;
    }

    public void setDownloadLinkContract(String downloadLinkContract) {
        this.downloadLinkContract = downloadLinkContract;
    }
}
