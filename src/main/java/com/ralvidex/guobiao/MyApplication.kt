package com.ralvidex.guobiao

import android.app.Activity
import android.app.Application
import android.util.Log
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.androidnetworking.AndroidNetworking
import com.jalsalin.ktx.app.ActivityUtils
import com.pelnemex.dlnasender.api.DLNASender
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.utils.ObjectBoxManager
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient

class MyApplication : Application(), ImageLoaderFactory {

    companion object {
        lateinit var instance: MyApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the inits below, so code they run can already use instance.
        instance = this
        try {
            // Init failure is caught so the other inits still run.
            ObjectBoxManager.init(this)
        } catch (e: Throwable) {
            // No ObjectBox native library for this machine (arm64 desktop JVM): the other jobs go on.
            Log.e("MyApplication", "ObjectBox unavailable", e)
        }
        ActivityUtils.init(this)
        DLNASender.getInstance().init(this)
    }

    /** Coil's loader: every image URL goes through HttpRepository.serverUrl (the server setting). */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this).okHttpClient {
        // The interceptor swaps each request's URL before it is sent. Every image request takes
        // this path, cached ones included.
        OkHttpClient.Builder().cache(CoilUtils.createDefaultCache(this)).addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(HttpRepository.serverUrl(chain.request().url.toString())).build())
        }.build()
    }.build()

    /**
     * Null when no activity is on top. The weak reference does not keep the activity alive.
     */
    fun getCurrentActivity(): WeakReference<Activity>? = ActivityUtils.topActivity?.let { WeakReference(it) }

    /** Called by MainActivity once the main screen is up: the download client starts here. */
    fun onMainCreated() {
        // Called once the main screen is up, not in onCreate, so the download client starts only
        // after the user has passed GuideActivity.
        AndroidNetworking.initialize(this)
    }
}
