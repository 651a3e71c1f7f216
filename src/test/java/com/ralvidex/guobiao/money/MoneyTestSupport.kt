/*
 * Helpers for the money tests provide server access through the app's HttpRepository, seed-user
 * login, polling and settling of the main looper, reading of started intents, and a receiver that
 * records broadcasts. Tests call login in their setup, then drive screens and use waitUntil to
 * poll for asynchronous results. orders and balance read server state for the assertions.
 */
package com.ralvidex.guobiao.money

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.MyCourseModel
import com.ralvidex.guobiao.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val api get() = HttpRepository.apiService
/**
 * Read on each use, so it is always the current test's application.
 */
val app: MyApplication get() = ApplicationProvider.getApplicationContext()

/** Idles the main looper until [condition] holds, at most 10 s. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The deadline uses wall-clock time because the server responses arrive on real threads.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Checked after the condition, so a condition met in the final round still passes.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** Lets the app's requests in flight finish (no condition to wait for). */
fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }

fun login(phone: String = "13800000000"): UserInfo = runBlocking {
    // Touches TestServer.server so its initialization has run before the request.
    TestServer.server
    api.loginWithPwd("pass_login", phone, "123456").data!!
}

/** The next Intent any context started, or null. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun drainStarted() {
    // Empties the queue of started intents so the next read sees only what follows.
    while (nextStarted() != null) Unit
}

fun orders(userId: String): List<MyCourseModel> = runBlocking { api.getMyCourseList("sel_orders_user_id_ms", userId, 0, 100, 1) }

fun balance(userId: String): String = runBlocking { api.getMyBalance("sel_user_je", userId) }

/** Records the app broadcasts with the given actions. */
class Broadcasts(vararg actions: String) : BroadcastReceiver() {
    val received = mutableListOf<Intent>()

    init {
        // Registers itself at construction for every given action, so broadcasts sent after this
        // point are recorded in arrival order.
        app.registerReceiver(this, IntentFilter().apply { actions.forEach(::addAction) })
    }

    override fun onReceive(context: Context?, intent: Intent) {
        received += intent
    }

    fun actions() = received.map { it.action }

    /**
     * Must be called after each test, or the receiver stays registered on the application.
     */
    fun close() = app.unregisterReceiver(this)
}
