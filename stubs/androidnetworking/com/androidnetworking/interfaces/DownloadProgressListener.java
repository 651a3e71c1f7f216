// Stand-in for Fast Android Networking (com.androidnetworking), not the real library.
package com.androidnetworking.interfaces;

/** Progress on the main thread; totalBytes is -1 when the server sends no length. */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
