// Stand-in for Fast Android Networking (com.androidnetworking), not the real library.
package com.androidnetworking.common;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: GET url, stream it into dirPath/fileName (through a ".part" file renamed at the
 * end), progress and the single final callback on the main thread.
 */
public class ANRequest {
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Object tag;
    private DownloadProgressListener progressListener;
    private DownloadListener downloadListener;
    private volatile Call call;
    private volatile boolean cancelled;
    private final AtomicBoolean delivered = new AtomicBoolean();

    ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.tag = builder.tag;
    }

    public Object getTag() { return tag; }
    public String getUrl() { return url; }
    public boolean isCanceled() { return cancelled; }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void startDownload(DownloadListener listener) {
        this.downloadListener = listener;
        AndroidNetworking.register(this);
        Request request;
        try {
            Request.Builder b = new Request.Builder().url(url);
            if (tag != null) b.tag(tag);
            request = b.build();
        } catch (RuntimeException e) {
            deliverError(error(e, 0, null, ANConstants.CONNECTION_ERROR));
            return;
        }
        Call c = AndroidNetworking.getClient().newCall(request);
        call = c;
        if (cancelled) c.cancel();
        c.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!cancelled) deliverError(error(e, 0, null, ANConstants.CONNECTION_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    handleResponse(r);
                }
            }
        });
    }

    /** Stops the transfer; the listener gets one onError with errorDetail "requestCancelledError". */
    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) c.cancel();
        ANError e = new ANError();
        e.setErrorCode(0);
        e.setCancellationMessageInError();
        deliverError(e);
    }

    private void handleResponse(Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            String text = null;
            try { if (body != null) text = body.string(); } catch (IOException ignored) { }
            deliverError(error(null, response.code(), text, ANConstants.RESPONSE_FROM_SERVER_ERROR));
            return;
        }
        File dir = new File(dirPath);
        File part = new File(dir, fileName + ".part");
        File dest = new File(dir, fileName);
        long total = body.contentLength();
        long done = 0;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            long lastPost = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (cancelled) throw new IOException("Canceled");
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                        lastPost = now;
                        postProgress(done, total);
                    }
                }
            }
            if (cancelled) throw new IOException("Canceled");
            postProgress(done, total < 0 ? done : total);
            Files.move(part.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            deliverComplete();
        } catch (IOException e) {
            part.delete();
            if (!cancelled) deliverError(error(e, 0, null, ANConstants.CONNECTION_ERROR));
        }
    }

    private static ANError error(Throwable cause, int code, String body, String detail) {
        ANError e = cause == null ? new ANError() : new ANError(cause);
        e.setErrorCode(code);
        e.setErrorBody(body);
        e.setErrorDetail(detail);
        return e;
    }

    private void postProgress(final long bytes, final long total) {
        final DownloadProgressListener l = progressListener;
        if (l == null) return;
        AndroidNetworking.getMainHandler().post(() -> {
            if (!cancelled) l.onProgress(bytes, total);
        });
    }

    private void deliverComplete() {
        if (!delivered.compareAndSet(false, true)) return;
        AndroidNetworking.unregister(this);
        final DownloadListener l = downloadListener;
        if (l != null) AndroidNetworking.getMainHandler().post(l::onDownloadComplete);
    }

    private void deliverError(final ANError e) {
        if (!delivered.compareAndSet(false, true)) return;
        AndroidNetworking.unregister(this);
        final DownloadListener l = downloadListener;
        if (l != null) AndroidNetworking.getMainHandler().post(() -> l.onError(e));
    }

    /** Built by AndroidNetworking.download(url, dirPath, fileName). */
    public static class DownloadBuilder {
        final String url;
        final String dirPath;
        final String fileName;
        Object tag;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Only a download with a URL, folder, file name and tag can be built in this stub. Fast
         * Android Networking's DownloadBuilder also takes headers, query parameters and a
         * priority, and its ANRequest also serves GET, POST and multipart requests.
         */
        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
