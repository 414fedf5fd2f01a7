// Stand-in for the OkGo network library (com.anke.net fork): a GET whose answer goes to a Callback on the main thread.
package com.anke.net.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.anke.net.okgo.OkGo;
import com.anke.net.okgo.callback.Callback;
import com.anke.net.okgo.model.Progress;
import com.anke.net.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    /**
     * Unlike OkGo, whose callbacks also get onStart before the call and onFinish after it, this
     * stub only ever calls onSuccess, onError and downloadProgress.
     */
    public void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(Response.<T>error(e)));
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
        new Thread(() -> {
            try (okhttp3.Response raw = call.execute()) {
                if (!raw.isSuccessful() || raw.body() == null) {
                    throw new IOException("HTTP " + raw.code());
                }
                T body = callback.convertResponse(raw, progress -> main.post(() -> callback.downloadProgress(progress)));
                main.post(() -> callback.onSuccess(Response.success(body)));
            } catch (Exception e) {
                main.post(() -> callback.onError(Response.<T>error(e)));
            }
        }, "okgo-download").start();
    }

    /**
     * Receives the progress of a body being read.
     */
    public interface ProgressSink {
        void onProgress(Progress progress);
    }
}
