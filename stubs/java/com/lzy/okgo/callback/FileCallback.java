/* Stand-in for OkGo 3.x (com.lzy.okgo): written for this project from its callers; only the members the app uses. */
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** Saves the response body as fileName in the external storage's download folder, reporting progress. */
public abstract class FileCallback extends AbsCallback<File> {
    private final String fileName;

    public FileCallback(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, fileName);
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            int lastPercent = -1;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                // Progress here goes out once per whole percent, and never while the length is
                // unknown; OkGo throttles it by time instead.
                if (progress.totalSize <= 0) continue;
                progress.fraction = progress.currentSize * 1f / progress.totalSize;
                int percent = (int) (progress.fraction * 100);
                // One notice per percent, so the main thread is not flooded.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    postProgress(progress);
                }
            }
        } finally {
            out.close();
            in.close();
        }
        if (progress.fraction < 1f) {
            progress.fraction = 1f;
            postProgress(progress);
        }
        return file;
    }

    private void postProgress(Progress p) {
        final Progress copy = new Progress();
        copy.currentSize = p.currentSize;
        copy.totalSize = p.totalSize;
        copy.fraction = p.fraction;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }
}
