/*
 * Helpers shared by the download tests: access to the application and the renderer, a polling
 * wait, a text collector, a login against TestServer, a recorder of cast callbacks, and a full
 * discover, connect and cast sequence. Both waitUntil and castTo run the main looper while they
 * wait, so callbacks posted to the main thread are delivered before their conditions are checked.
 */
package com.ralvidex.guobiao.downloads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.pelnemex.dlnasender.api.bean.MediaInfo
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.fourthline.cling.standin.StandInRenderer
import org.fourthline.cling.support.model.TransportState
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tests find the renderer in device lists by this exact name.
 */
const val STAND_IN_TV = "Stand-in TV (this machine)"

val app: MyApplication get() = ApplicationProvider.getApplicationContext()

/** The renderer the stand-in UPnP stack finds on this machine. */
val tv: StandInRenderer get() = StandInRenderer.onThisMachine()

/** Idles the main looper (frames included) until [condition] holds, at most 120 s (room for an emulated machine). */
fun waitUntil(what: String, condition: () -> Boolean) {
    // Each round runs 20 ms of main-looper time and then sleeps 20 ms of real time so other
    // threads can progress. The deadline is checked only after a failed check, so a condition that
    // holds at the deadline still passes.
    val end = System.currentTimeMillis() + 120_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/**
 * Collects texts depth first in child order, so last() is the last TextView in layout order.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Reads TestServer.server before the request. The !! throws if the login reply carries no data.
 */
fun login(phone: String = "13800000000"): UserInfo = runBlocking {
    TestServer.server
    HttpRepository.apiService.loginWithPwd("pass_login", phone, "123456").data!!
}

/** What the cast library reports to the screens' callbacks. */
class CastReports : WXDLNAMethodCallback {
    /**
     * These are copy-on-write lists, so the test can read them while the library adds entries.
     */
    val succeeded = CopyOnWriteArrayList<Pair<String?, Any?>>()
    val failed = CopyOnWriteArrayList<String?>()
    override fun onSuccess(method: String?, info: Any?) { succeeded += method to info }
    override fun onFailure(method: String?, errorCode: Int, reason: String?) { failed += method }
}

/** Finds the stand-in renderer, connects it and casts [url] to it, the way the download screens do. */
fun castTo(url: String) {
    // The order is fixed: register the listeners, wait for the renderer, connect, wait for
    // success, stop listening for devices, set the media, start, and wait for PLAYING. devices and
    // code are written only by the callbacks.
    val sender = DLNASender.getInstance()
    var devices = emptyList<DeviceInfo>()
    var code = 0
    val registry = object : DLNARegistryListener() {
        override fun onDeviceChanged(list: List<DeviceInfo>) { devices = list }
    }
    sender.initService(object : DLNADeviceConnectListener {
        override fun onConnect(info: DeviceInfo, errorCode: Int) { code = errorCode }
        override fun onDisconnect(info: DeviceInfo?, type: Int, errorCode: Int) {}
    }, registry)
    waitUntil("the stand-in renderer") { devices.any { it.name == STAND_IN_TV } }
    sender.connectDevice(devices.first { it.name == STAND_IN_TV })
    waitUntil("the connection") { code == DLNADeviceConnectListener.CONNECT_INFO_CONNECT_SUCCESS }
    sender.unregisterListener(registry)
    sender.setDataSource(MediaInfo().apply { mediaId = "m"; uri = url; mediaType = 2 })
    sender.startDLNACast()
    waitUntil("the cast to play") { tv.transportState == TransportState.PLAYING }
}
