// Stand-in for the OkGo network library (com.anke.net fork): writes the body to destFileDir/destFileName.
package com.anke.net.okgo.callback;

import com.anke.net.okgo.model.Progress;
import com.anke.net.okgo.model.Response;
import com.anke.net.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class FileCallback implements Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public File convertResponse(okhttp3.Response response, GetRequest.ProgressSink sink) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long done = 0;
        long lastReport = 0;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastReport > 200) {
                    lastReport = now;
                    sink.onProgress(new Progress(total > 0 ? (float) done / total : 0f, done, total));
                }
            }
        }
        sink.onProgress(new Progress(1f, done, total > 0 ? total : done));
        return file;
    }
}
