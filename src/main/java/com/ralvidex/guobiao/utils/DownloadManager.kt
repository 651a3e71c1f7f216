/*
 * Runs a queue of video downloads. addToQueue stores a model as waiting and appends it, and one
 * background coroutine pops items while fewer than three requests are running. Each item is
 * identified by the key user_id_good_id_gv_id, which serves as the request tag, as the cancel mark
 * and as the way to find queued copies. Progress, completion, cancellation and errors each set the
 * model's status, write it to the ObjectBox box and notify every listener. The worker stops itself
 * after about a minute with an empty queue, and the next addToQueue starts a new one.
 */
package com.ralvidex.guobiao.utils

import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.weight.MyCircleProgressButton
import io.objectbox.Box
import java.util.LinkedList
import java.util.NoSuchElementException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object DownloadManager {

    private val TAG = "DownloadUtils"

    /**
     * Created on first use, so ObjectBoxManager.init must have run by then, or reading its
     * lateinit store throws.
     */
    private val downloadBox: Box<DownloadVideoModel> by lazy { ObjectBoxManager.boxStore.boxFor(DownloadVideoModel::class.java) }

    interface DownloadListener {
        fun onProgress(model: DownloadVideoModel, progress: Int)
        fun onDownloadComplete(model: DownloadVideoModel)
        fun onDownloadError(model: DownloadVideoModel)
        fun onDownloadCancelled(model: DownloadVideoModel)
    }

    private val listeners = mutableListOf<DownloadListener>()

    fun addListener(listener: DownloadListener) {
        // A listener already present by equals is ignored, so registering twice still gives one
        // callback per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: DownloadListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    /**
     * Holds the keys of downloads cancelled while running. The worker or onError removes each mark
     * when it sees it, and addToQueue clears it for a fresh request.
     */
    private val cancelledKeys = mutableListOf<String>()
    private val pendingQueue = LinkedList<DownloadVideoModel>()
    /**
     * Raised by the worker before doDownload and lowered in onDownloadComplete or onError. Each
     * started request must end in one of those two, or its slot stays taken.
     */
    private var activeDownloadCount = 0
    private val maxConcurrentDownloads = 3
    private var downloadJob: Job? = null
    private var idlePollCount = 0

    fun addToQueue(model: DownloadVideoModel) {
        model.download_status = MyCircleProgressButton.STATUS_WAITING
        downloadBox.put(model)
        // A new request outweighs an earlier cancel of the same item, so the worker takes it.
        cancelledKeys.remove("${model.user_id}_${model.good_id}_${model.gv_id}")

        pendingQueue.add(model)
        
        // downloadJob is null both before the first item and after the worker stops itself when
        // idle, so a new item restarts polling.
        if (downloadJob == null) {
            startQueueWorker()
        }
    }

    fun cancelDownload(model: DownloadVideoModel) {
        // For user_id 5, good_id 12 and gv_id 7 the key is 5_12_7, the same tag that doDownload
        // sets on the request.
        val downloadKey = "${model.user_id}_${model.good_id}_${model.gv_id}"
        // A waiting item has no request to cancel: it leaves the queue and is stored idle, as
        // onError stores a waiting item whose request was cancelled.
        if (pendingQueue.removeAll { "${it.user_id}_${it.good_id}_${it.gv_id}" == downloadKey }) {
            model.download_status = MyCircleProgressButton.STATUS_NOT_DOWNLOADED
            downloadBox.put(model)
            return
        }
        // A running request is marked before it is cancelled; onError then clears the mark and
        // reports the cancellation.
        if (!cancelledKeys.contains(downloadKey)) {
            cancelledKeys.add(downloadKey)
        }
        cancelRequest(model)
    }

    /**
     * Cancels every network request, including ones not started here, but only updates the models
     * still in pendingQueue, which it then empties so that the worker starts none of them.
     */
    fun pauseAll() {
        AndroidNetworking.cancelAll()
        // Notify listeners that all downloads are paused/cancelled
        for (model in pendingQueue) {
            model.download_status = MyCircleProgressButton.STATUS_PAUSED
            downloadBox.put(model)
            for (listener in listeners) {
                listener.onDownloadCancelled(model)
            }
        }
        pendingQueue.clear()
    }

    private fun startQueueWorker() {
        // 后台轮询下载队列
        downloadJob = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                if (activeDownloadCount < maxConcurrentDownloads) {
                    try {
                        val model = pendingQueue.pop() // 队列为空时抛出 NoSuchElementException
                        idlePollCount = 0
                        val downloadKey = "${model.user_id}_${model.good_id}_${model.gv_id}"
                        // A marked key is skipped rather than started, and the mark is consumed so
                        // that a later queue entry for the same item runs.
                        if (!cancelledKeys.contains(downloadKey)) {
                            activeDownloadCount++
                            doDownload(model)
                        } else {
                            cancelledKeys.remove(downloadKey)
                        }
                    } catch (e: NoSuchElementException) {
                        // After 61 empty polls one second apart, the job cancels itself, which
                        // ends the loop at the next isActive check. It also clears downloadJob so
                        // that addToQueue can start a fresh worker.
                        if (idlePollCount > 60) {
                            downloadJob?.cancel()
                            downloadJob = null
                        } else {
                            idlePollCount += 1
                            delay(1000L) // 无任务，暂停一会儿避免占CPU
                        }
                    }
                } else {
                    delay(500L)   // 等待当前下载完成，再检查
                }
            }
        }
    }

    private fun doDownload(model: DownloadVideoModel) {
        // The file is saved under AppConstants.videoDir, named after the last path segment of
        // gv_url, so a gv_url ending in /a/clip.mp4 gives clip.mp4. The address actually fetched
        // comes from MediaUrlHelper.resolveUrl.
        AndroidNetworking.download(
            MediaUrlHelper.resolveUrl(model.gv_url),
            AppConstants.videoDir,
            model.gv_url.split("/").last()
        )
            .setTag("${model.user_id}_${model.good_id}_${model.gv_id}")
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes -> updateProgress(model, bytesDownloaded, totalBytes) }
            .startDownload(object : com.androidnetworking.interfaces.DownloadListener {
                override fun onDownloadComplete() {
                    activeDownloadCount--
                    Log.d(TAG, "onDownloadComplete")
                    model.download_status = MyCircleProgressButton.STATUS_COMPLETED
                    model.download_progress = 100
                    downloadBox.put(model)
                    for (listener in listeners) {
                        listener.onDownloadComplete(model)
                    }
                }

                override fun onError(anError: ANError?) {
                    activeDownloadCount--
                    Log.d(
                        TAG,
                        "onError < " + "errorCode =  " + anError?.errorCode + " | errorBody =  " + anError?.errorBody + " | errorDetail =  " + anError?.errorDetail + ">"
                    )
                    val downloadKey = "${model.user_id}_${model.good_id}_${model.gv_id}"
                    if (cancelledKeys.contains(downloadKey)) {
                        cancelledKeys.remove(downloadKey)
                    }
                    if (anError?.errorDetail == "requestCancelledError") {
                        // A request cancelled before any progress arrived still has STATUS_WAITING
                        // and goes back to not downloaded. Once updateProgress has set
                        // downloading, a cancel makes it paused and keeps its stored progress.
                        model.download_status = if (model.download_status == MyCircleProgressButton.STATUS_WAITING) {
                            MyCircleProgressButton.STATUS_NOT_DOWNLOADED
                        } else {
                            MyCircleProgressButton.STATUS_PAUSED
                        }
                        downloadBox.put(model)
                        for (listener in listeners) {
                            listener.onDownloadCancelled(model)
                        }
                    } else {
                        model.download_status = MyCircleProgressButton.STATUS_FAILED
                        downloadBox.put(model)
                        for (listener in listeners) {
                            listener.onDownloadError(model)
                        }
                    }
                }
            })
    }

    private fun cancelRequest(model: DownloadVideoModel) {
        AndroidNetworking.cancel("${model.user_id}_${model.good_id}_${model.gv_id}")
    }

    private fun updateProgress(
        model: DownloadVideoModel,
        bytesDownloaded: Long,
        totalBytes: Long
    ) {
        // Gives the whole percent of the total: 512 of 2048 bytes gives 25. With totalBytes 0, the
        // float division gives NaN, which becomes 0, when no bytes have arrived, and infinity,
        // which becomes Int.MAX_VALUE, otherwise.
        val progress = ((bytesDownloaded.toFloat() / totalBytes) * 100).toInt()
        // Writes and notifies only when the whole percent changes, not on every progress callback.
        if (model.download_progress != progress) {
            model.download_status = MyCircleProgressButton.STATUS_DOWNLOADING
            model.download_progress = progress
            downloadBox.put(model)

            for (listener in listeners) {
                listener.onProgress(model, progress)
            }
        }
    }
}
