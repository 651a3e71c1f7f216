/*
 * Shared helpers for the course screens' Robolectric tests. Requests go straight to the app's HTTP
 * API and block the test thread. Screen state is awaited by advancing the shadow main looper in
 * short steps until a condition holds. Started activities are read off the application's shadow as
 * a queue.
 */
package com.ralvidex.guobiao.course

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * This is a getter, so each use reads the current HttpRepository.apiService instead of a value
 * captured once.
 */
val api get() = HttpRepository.apiService

/** Idles the main looper until [condition] holds, at most 10 s. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // The deadline is checked after the condition, so a condition that first holds at the last
        // step still passes.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

fun login(phone: String): UserInfo = runBlocking {
    TestServer.server
    api.loginWithPwd("pass_login", phone, "123456").data!!
}

/** The next activity started from the app, or null; [clearStarted] drops the ones before. */
fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<MyApplication>()).nextStartedActivity

fun clearStarted() {
    while (nextStarted() != null) Unit
}

/**
 * The tree is walked depth first in child order, and views of other kinds add nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
