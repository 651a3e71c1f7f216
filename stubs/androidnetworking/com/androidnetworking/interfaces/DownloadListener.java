// Stand-in for Fast Android Networking (com.androidnetworking), not the real library.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Told once, on the main thread, how a download ended. */
public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
