/*
 * Robolectric tests of the cast remote control screen. Before each test a lesson is cast and a
 * CastReports listener is added to the DLNASender callbacks. After each test the screen is torn
 * down through its lifecycle and the sender is stopped and destroyed. The tests press the screen's
 * buttons and wait for the transport state, volume, mute or position to change, or for a named
 * action to be reported as succeeded or failed. The last test checks the cast library's file
 * loggers on their own.
 */
package com.ralvidex.guobiao.downloads

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnemex.dlnasender.DlnaManager
import com.pelnemex.dlnasender.api.Constant
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.PositionInfo
import com.pelnemex.wxcastcommonlib.logger.TwoFileLogger
import com.pelnemex.wxcastcommonlib.logger.WXCastLog
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.ControlActivity
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.MediaUrlHelper
import org.fourthline.cling.model.meta.Action
import org.fourthline.cling.model.meta.DeviceDetails
import org.fourthline.cling.model.meta.DeviceIdentity
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.model.meta.RemoteService
import org.fourthline.cling.model.types.UDADeviceType
import org.fourthline.cling.model.types.UDAServiceId
import org.fourthline.cling.model.types.UDAServiceType
import org.fourthline.cling.model.types.UDN
import org.fourthline.cling.support.model.TransportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files

/** The remote control of a running cast (ControlActivity). */
@RunWith(AndroidJUnit4::class)
class CastControlTest {
    /**
     * This collects what the sender reports. succeeded holds pairs of an action name and its
     * result, and failed is checked by action name.
     */
    private val reports = CastReports()
    /**
     * This is kept so close can end the activity's lifecycle. It stays null when a test opens no
     * screen, which the safe calls allow for.
     */
    private var screen: ActivityController<ControlActivity>? = null

    @Before
    fun cast() {
        castTo(MediaUrlHelper.resolveUrl("/files/c1_l2.mp4"))
        DLNASender.getInstance().addCallback(reports)
    }

    @After
    fun close() {
        // The screen is paused, stopped and destroyed before the sender is stopped.
        screen?.pause()?.stop()?.destroy()
        DLNASender.getInstance().removeCallback(reports)
        DLNASender.getInstance().stopDLNA()
        DLNASender.getInstance().destroy() // the library outlives this test's application
    }

    /**
     * The title and the duration in milliseconds go in as extras. The duration is a Long, so a
     * test can pass a short one to reach the media's end.
     */
    private fun open(durationMs: Long): ControlActivity {
        val intent = Intent(app, ControlActivity::class.java)
            .putExtra(AppConstants.catNameKey, "第一讲 职业理念")
            .putExtra(AppConstants.catDurationKey, durationMs)
        // The controller is stored before setup runs, so close can still tear it down.
        return Robolectric.buildActivity(ControlActivity::class.java, intent).also { screen = it }.setup().get()
    }

    private fun ControlActivity.press(id: Int) = findViewById<android.view.View>(id).performClick()

    /** Casts the lesson again from its start, as a screen does for the next lesson. */
    private fun castAgain() {
        // The test stops and waits for the STOPPED state before starting, so the new cast begins
        // from the start of the media.
        DLNASender.getInstance().stopDLNA()
        waitUntil("the renderer to stop") { tv.transportState == TransportState.STOPPED }
        DLNASender.getInstance().startDLNACast()
        waitUntil("the cast from the start") { tv.transportState == TransportState.PLAYING }
    }

    /**
     * Earlier reports are cleared, so only a GetPosition reported after this call can satisfy
     * check, which is given its relTime.
     */
    private fun polledPosition(what: String, check: (Long) -> Boolean) {
        reports.succeeded.clear()
        waitUntil(what) { reports.succeeded.any { it.first == "GetPosition" && check((it.second as PositionInfo).relTime) } }
    }

    @Test
    fun playPauseSeekVolumeAndMuteReachTheRenderer() {
        // 1_800_000 ms is a 30-minute duration.
        val control = open(durationMs = 1_800_000)
        assertTrue("第一讲 职业理念" in texts(control.window.decorView))
        // The volume starts at 5, and each volume button moves it by 5: up to 10 and back to 5.
        waitUntil("the start volume") { tv.volume == 5 }
        castAgain()
        control.press(R.id.devicecontrol_pause)
        waitUntil("pause") { tv.transportState == TransportState.PAUSED_PLAYBACK }
        control.press(R.id.devicecontrol_play)
        waitUntil("play") { tv.transportState == TransportState.PLAYING }
        control.press(R.id.devicecontrol_setvolume_add)
        waitUntil("volume +5") { tv.volume == 10 }
        control.press(R.id.devicecontrol_setvolume_sub)
        waitUntil("volume -5") { tv.volume == 5 }
        control.press(R.id.devicecontrol_mute)
        waitUntil("mute") { tv.isMute }
        control.press(R.id.devicecontrol_unmute)
        waitUntil("unmute") { !tv.isMute }
        // The screen polls the position every second; a seek starts from the last polled one.
        polledPosition("a position near the start") { it < 3 }
        control.press(R.id.devicecontrol_add_time)
        waitUntil("seek +5") { tv.positionSeconds >= 5 }
        // A fresh poll at 5 or more is awaited, so the backward seek starts from there. For
        // example, from 5 it goes to 5 - 5 = 0, below 4.
        polledPosition("the position after the seek") { it >= 5 }
        control.press(R.id.devicecontrol_div_time)
        waitUntil("seek -5") { tv.positionSeconds < 4 }
        // Stop finishes the screen at once, and the end of playback is awaited afterwards.
        control.press(R.id.devicecontrol_stop)
        assertTrue(control.isFinishing)
        waitUntil("the renderer to stop") { tv.transportState == TransportState.STOPPED }
    }

    @Test
    fun aRefusedActionKeepsTheScreenAndTheEndOfTheMediaClosesIt() {
        // A 6_000 ms duration lets the media end within the test's wait.
        val control = open(durationMs = 6_000)
        waitUntil("the start volume") { tv.volume == 5 }
        castAgain()
        control.press(R.id.devicecontrol_pause)
        waitUntil("pause") { tv.transportState == TransportState.PAUSED_PLAYBACK }
        control.press(R.id.devicecontrol_pause) // the renderer refuses a second pause
        waitUntil("the refusal") { "Pause" in reports.failed }
        // A fresh polled position after the refusal shows that polling goes on while the screen
        // stays open.
        polledPosition("a polled position") { true }
        assertFalse(control.isFinishing)
        assertEquals(TransportState.PAUSED_PLAYBACK, tv.transportState)
        control.press(R.id.devicecontrol_play)
        // Once play resumes, the screen is expected to finish by itself at the end of the 6 s
        // media, at position 4 s or later.
        waitUntil("the screen to close at the end") { control.isFinishing }
        assertTrue(tv.positionSeconds >= 4)
    }

    @Test
    fun aRendererThatGivesNoPositionIsReportedPlaying() {
        // Only these five actions are offered, with none for reading a position.
        val actions = listOf("SetAVTransportURI", "Play", "Pause", "Stop", "GetTransportInfo").map { Action(it) }
        // This replaces the current device with one whose AVTransport service has just these
        // actions.
        DlnaManager.getInstance().currentDevice.device = RemoteDevice(DeviceIdentity(UDN("standin-no-position")),
            UDADeviceType("MediaRenderer"), DeviceDetails("TV without position"), arrayOf(
                RemoteService(UDAServiceType("AVTransport"), UDAServiceId("AVTransport"), actions.toTypedArray(), tv)))
        DLNASender.getInstance().stopDLNA()
        waitUntil("the renderer to stop") { tv.transportState == TransportState.STOPPED }
        Thread.sleep(2_000) // the poll of the first cast ends
        reports.succeeded.clear()
        DLNASender.getInstance().startDLNACast()
        // The playing state is expected to come through a GetState report with the Play state, and
        // GetState must not fail.
        waitUntil("Play") { reports.succeeded.any { it.first == "GetState" && it.second == Constant.State.Play } }
        assertFalse("GetState" in reports.failed)
    }

    @Test
    fun theCastLogKeepsToItsFlagsAndPathsAndLogsAgainAfterAClear() {
        // Each run writes its logs to a fresh temporary directory.
        val dir = Files.createTempDirectory("wxcast").toFile()
        fun text(name: String) = File(dir, name).takeIf { it.exists() }?.readText().orEmpty().trim()
        // With the flags passed as true and false, neither file gets any text.
        TwoFileLogger(File(dir, "off.txt").path, File(dir, "off_v.txt").path, true, false).run { d("T", "x"); v("T", "x") }
        assertEquals("", text("off.txt") + text("off_v.txt"))
        val log = TwoFileLogger(File(dir, "1.txt").path, File(dir, "1_v.txt").path, false, true)
        log.d("T", "one"); log.v("T", "one")
        // The paths change midway: lines written before go to the first pair of files, and lines
        // written after go to the second. substringAfterLast(' ') takes the last word of each
        // file.
        log.setLogPath(File(dir, "2.txt").path); log.setCLogPath(File(dir, "2_v.txt").path)
        log.d("T", "two"); log.v("T", "two")
        assertEquals(listOf("one", "one", "two", "two"), listOf("1", "1_v", "2", "2_v").map { text("$it.txt").substringAfterLast(' ') })

        WXCastLog.setLogPath(File(dir, "w.txt").path)
        // The init, clear, init sequence checks that logging works again after a clear.
        WXCastLog.init(); WXCastLog.clear(); WXCastLog.init()
        WXCastLog.d("T", "again")
        assertTrue(text("w.txt").endsWith("T again"))
    }
}
