// Stand-in for the OkGo network library (com.anke.net fork): the answer callbacks, called on the main thread.
package com.anke.net.okgo.callback;

import com.anke.net.okgo.model.Progress;
import com.anke.net.okgo.model.Response;
import com.anke.net.okgo.request.GetRequest;

public interface Callback<T> {
    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);

    /**
     * Reads the body (off the main thread).
     */
    T convertResponse(okhttp3.Response response, GetRequest.ProgressSink sink) throws Exception;
}
