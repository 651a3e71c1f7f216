package com.ralvidex.guobiao

import android.app.Activity
import android.app.Application
import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.jalsalin.ktx.app.ActivityUtils
import com.pelnemex.dlnasender.api.DLNASender
import com.ralvidex.guobiao.utils.ObjectBoxManager
import java.lang.ref.WeakReference

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        try {
            ObjectBoxManager.init(this)
        } catch (e: Throwable) {
            // No ObjectBox native library for this machine (arm64 desktop JVM): the other jobs go on.
            Log.e("MyApplication", "ObjectBox unavailable", e)
        }
        ActivityUtils.init(this)
        DLNASender.getInstance().init(this)
    }

    fun getCurrentActivity(): WeakReference<Activity>? = ActivityUtils.topActivity?.let { WeakReference(it) }

    /** Called by MainActivity once the main screen is up: the download client starts here. */
    fun onMainCreated() {
        AndroidNetworking.initialize(this)
    }
}
