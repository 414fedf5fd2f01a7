/*
 * Receives file download events; UpdateManager.downLoadApp forwards its success, progress and
 * error callbacks here.
 */
package com.ralvanix.meeting.listener;

import com.anke.net.okgo.model.Progress;
import com.anke.net.okgo.model.Response;

import java.io.File;

public interface OnDownLoadListener {
    public void onSuccess(Response<File> response);

    public void downloadProgress(Progress progress);

    public void onError(Response<File> response);

}
