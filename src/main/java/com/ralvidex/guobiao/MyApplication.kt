package com.ralvidex.guobiao

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.ralvidex.guobiao.utils.ObjectBoxManager
import java.lang.ref.WeakReference

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
            private set
    }

    private var currentActivity: WeakReference<Activity>? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        try {
            ObjectBoxManager.init(this)
        } catch (e: Throwable) {
            // No ObjectBox native library for this machine (arm64 desktop JVM): the other jobs go on.
            Log.e("MyApplication", "ObjectBox unavailable", e)
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity?.get() == activity) currentActivity = null
            }
        })
    }

    fun getCurrentActivity(): WeakReference<Activity>? = currentActivity

    /** Called by MainActivity once the main screen is up. */
    fun onMainCreated() {
    }
}
