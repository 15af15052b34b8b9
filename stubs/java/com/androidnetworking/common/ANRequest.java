/* Stand-in for Fast Android Networking's ANRequest and its DownloadBuilder (library not served here):
   only the download the app calls. startDownload sends a GET through OkHttp 3 on OkHttp's background
   threads, writes the body to dirPath/fileName (through a ".part" file, so a failed download leaves no
   half file under the final name) and reports progress and the result on the Android main thread. */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Progress is reported at most this often (ms), plus once at the end. */
    private static final long PROGRESS_INTERVAL = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Object tag;
    private DownloadProgressListener downloadProgressListener;

    private ANRequest(DownloadBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        tag = builder.tag;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public void startDownload(final DownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (RuntimeException e) {
            // malformed URL: reported like any other failure, never thrown at the caller
            fail(main, listener, new ANError(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, listener, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(main, response);
                } catch (ANError e) {
                    fail(main, listener, e);
                    return;
                } catch (IOException | RuntimeException e) {
                    fail(main, listener, new ANError(e));
                    return;
                } finally {
                    response.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.onDownloadComplete();
                    }
                });
            }
        });
    }

    private void save(Handler main, Response response) throws IOException, ANError {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            String text = body == null ? "" : body.string();
            // The status code and any body text end up only in this message, whereas the library's
            // ANError also exposes them through its own fields, such as the error code and error
            // body.
            throw new ANError("HTTP " + response.code() + " " + response.message() + (text.isEmpty() ? "" : ": " + text));
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new ANError("cannot create folder " + dir);
        File target = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");
        long total = body.contentLength();
        long done = 0;
        long lastReport = 0;
        boolean finished = false;
        try {
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL) {
                        lastReport = now;
                        progress(main, done, total);
                    }
                }
            } finally {
                out.close();
            }
            if (target.exists() && !target.delete())
                throw new ANError("cannot replace " + target);
            if (!part.renameTo(target))
                throw new ANError("cannot write " + target);
            finished = true;
        } finally {
            if (!finished)
                part.delete();
        }
        progress(main, done, total < 0 ? done : total);
    }

    private void progress(Handler main, final long done, final long total) {
        final DownloadProgressListener listener = downloadProgressListener;
        if (listener == null)
            return;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(done, total);
            }
        });
    }

    private static void fail(Handler main, final DownloadListener listener, final ANError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onError(error);
            }
        });
    }

    public static class DownloadBuilder {

        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /** Kept on the OkHttp request (Request.tag()). */
        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Accepted for the callers; OkHttp's dispatcher has no priorities, so it changes nothing. */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
