/*
 * Shared helpers for the Mine tests reach the server through the app's own HttpRepository, log in
 * a seed user, host MineFragment in a bare AppCompatActivity, and wait on the main looper for
 * asynchronous results. waitUntil and nextStarted are the pair most tests rely on: one polls
 * state, and the other reads which screen a click opened. requestedImages swaps in a recording
 * coil loader the first time it is read.
 */
package com.ralvidex.guobiao.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.request.ImageRequest
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.main.MineFragment
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

val api get() = HttpRepository.apiService

/** Idles the main looper (frames included) until [condition] holds, at most 10 s. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The deadline uses wall-clock time because the looper runs on virtual time while the network
    // calls run on real threads.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Advances the main looper by 20 ms of virtual time, running due messages and frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Checked after the condition, so a condition that turns true in the last round still
        // passes.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        // Gives background threads real time to deliver responses before the next round.
        Thread.sleep(20)
    }
}

fun login(phone: String): UserInfo = runBlocking {
    // Touches TestServer.server so its initialization has run before the login request is sent.
    TestServer.server
    api.loginWithPwd("pass_login", phone, "123456").data!!
}

/** The next Intent any activity or the application started, or null. */
fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<MyApplication>()).nextStartedActivity

/**
 * Collects the texts of all TextViews under view, depth first and in child order; callers use
 * last() to read a row's value text.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The Mine tab in a plain host activity, as MainActivity's pager would show it. */
fun hostMine(): Pair<AppCompatActivity, MineFragment> {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme must be set before setup runs onCreate, because AppCompatActivity needs an
    // AppCompat theme.
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    val fragment = MineFragment()
    // commitNow attaches the fragment synchronously, and the following idle runs work the fragment
    // posted while starting.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to fragment
}

/** Images the app asked coil for, through the app's own loader (fetched from the stand-in). */
val requestedImages: MutableList<Any> by lazy {
    // A concurrent list, because coil may report requests from other threads while the test reads
    // the list.
    val requested = CopyOnWriteArrayList<Any>()
    Coil.setImageLoader(
        Coil.imageLoader(ApplicationProvider.getApplicationContext()).newBuilder()
            .eventListener(object : EventListener {
                override fun onStart(request: ImageRequest) {
                    // Records the request's data when coil starts a request; for the avatar this
                    // is the URL string.
                    requested += request.data
                }
            })
            .build()
    )
    requested
}
