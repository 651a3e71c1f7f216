// Stand-in for Fast Android Networking (com.androidnetworking), not the real library.
package com.androidnetworking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/** Entry point: downloads run on OkHttp, callbacks come back on the main thread. */
public final class AndroidNetworking {
    private static volatile OkHttpClient client;
    private static volatile Handler mainHandler;
    private static volatile Context appContext;
    private static final Set<ANRequest> RUNNING = ConcurrentHashMap.newKeySet();

    private AndroidNetworking() { }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        appContext = context == null ? null : context.getApplicationContext();
        if (okHttpClient != null) client = okHttpClient;
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** Cancels every running request whose tag equals the given one; each reports requestCancelledError. */
    public static void cancel(Object tag) {
        if (tag == null) return;
        for (ANRequest request : RUNNING) {
            if (tag.equals(request.getTag())) request.cancel();
        }
    }

    public static void cancelAll() {
        for (ANRequest request : RUNNING) request.cancel();
    }

    public static boolean isRequestRunning(Object tag) {
        for (ANRequest request : RUNNING) {
            if (tag != null && tag.equals(request.getTag())) return true;
        }
        return false;
    }

    public static OkHttpClient getClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (AndroidNetworking.class) {
                if (client == null) client = new OkHttpClient();
                c = client;
            }
        }
        return c;
    }

    public static Handler getMainHandler() {
        Handler h = mainHandler;
        if (h == null) {
            synchronized (AndroidNetworking.class) {
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
                h = mainHandler;
            }
        }
        return h;
    }

    /**
     * These are not in the library's public API; ANRequest uses them to track running requests for
     * cancel and isRequestRunning.
     */
    public static void register(ANRequest request) { RUNNING.add(request); }

    public static void unregister(ANRequest request) { RUNNING.remove(request); }
}
