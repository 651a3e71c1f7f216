/*
 * Tracks the app's open activities through application lifecycle callbacks so other code can find
 * the top one, start an activity without holding a Context, finish activities by class name, or
 * end the process. init must run first. It stores the Application that appContext and the
 * no-activity path of startActivity read, and it registers the callbacks that fill the list.
 * Entries are weak references, so the list never keeps an activity alive, and lookups skip entries
 * whose activity is gone.
 */
package com.jalsalin.ktx.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

/** Keeps the app's open activities, newest last, once init has been called from the Application. */
object ActivityUtils {
    /**
     * Not synchronized; the lifecycle callbacks that change it arrive on the main thread.
     */
    private val activities = mutableListOf<WeakReference<Activity>>()
    lateinit var app: Application
        private set

    fun init(application: Application) {
        app = application
        // A repeat call starts again from an empty list.
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(WeakReference(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Also drops entries whose activity was already collected, so each destroy prunes
                // the list.
                activities.removeAll { it.get() == null || it.get() == activity }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Skips finishing activities. With A created before B and B finishing, A is returned; with
     * none left, null.
     */
    val topActivity: Activity?
        get() = activities.lastOrNull { it.get()?.isFinishing == false }?.get()

    /** Starts [intent] from the top activity, or from the application as a new task. */
    fun startActivity(intent: Intent) {
        // The application context can only start an activity with FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only on that path.
        val from: Context = topActivity ?: app.also { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        from.startActivity(intent)
    }

    fun finishActivity(cls: Class<*>) = finishActivity(cls.simpleName)

    fun finishActivity(simpleName: String) {
        // Matches by simple name only, so same-named classes in different packages are all
        // finished.
        activities.mapNotNull { it.get() }.filter { it.javaClass.simpleName == simpleName }.forEach { it.finish() }
    }

    fun finishCurrentActivity() {
        topActivity?.finish()
    }

    /**
     * Finishes every tracked activity first, then kills the process; exitProcess runs if
     * killProcess returns.
     */
    fun killAppProcess() {
        activities.mapNotNull { it.get() }.forEach { it.finish() }
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
