package com.ralvidex.guobiao.downloads

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.PositionInfo
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.ControlActivity
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.MediaUrlHelper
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

/** The remote control of a running cast (ControlActivity). */
@RunWith(AndroidJUnit4::class)
class CastControlTest {
    private val reports = CastReports()
    private var screen: ActivityController<ControlActivity>? = null

    @Before
    fun cast() {
        castTo(MediaUrlHelper.resolveUrl("/files/c1_l2.mp4"))
        DLNASender.getInstance().addCallback(reports)
    }

    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        DLNASender.getInstance().removeCallback(reports)
        DLNASender.getInstance().stopDLNA()
        DLNASender.getInstance().destroy() // the library outlives this test's application
    }

    private fun open(durationMs: Long): ControlActivity {
        val intent = Intent(app, ControlActivity::class.java)
            .putExtra(AppConstants.catNameKey, "第一讲 职业理念")
            .putExtra(AppConstants.catDurationKey, durationMs)
        return Robolectric.buildActivity(ControlActivity::class.java, intent).also { screen = it }.setup().get()
    }

    private fun ControlActivity.press(id: Int) = findViewById<android.view.View>(id).performClick()

    /** Casts the lesson again from its start, as a screen does for the next lesson. */
    private fun castAgain() {
        DLNASender.getInstance().stopDLNA()
        waitUntil("the renderer to stop") { tv.transportState == TransportState.STOPPED }
        DLNASender.getInstance().startDLNACast()
        waitUntil("the cast from the start") { tv.transportState == TransportState.PLAYING }
    }

    private fun polledPosition(what: String, check: (Long) -> Boolean) {
        reports.succeeded.clear()
        waitUntil(what) { reports.succeeded.any { it.first == "GetPosition" && check((it.second as PositionInfo).relTime) } }
    }

    @Test
    fun playPauseSeekVolumeAndMuteReachTheRenderer() {
        val control = open(durationMs = 1_800_000)
        assertTrue("第一讲 职业理念" in texts(control.window.decorView))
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
        polledPosition("the position after the seek") { it >= 5 }
        control.press(R.id.devicecontrol_div_time)
        waitUntil("seek -5") { tv.positionSeconds < 4 }
        control.press(R.id.devicecontrol_stop)
        assertTrue(control.isFinishing)
        waitUntil("the renderer to stop") { tv.transportState == TransportState.STOPPED }
    }

    @Test
    fun aRefusedActionKeepsTheScreenAndTheEndOfTheMediaClosesIt() {
        val control = open(durationMs = 6_000)
        waitUntil("the start volume") { tv.volume == 5 }
        castAgain()
        control.press(R.id.devicecontrol_pause)
        waitUntil("pause") { tv.transportState == TransportState.PAUSED_PLAYBACK }
        control.press(R.id.devicecontrol_pause) // the renderer refuses a second pause
        waitUntil("the refusal") { "Pause" in reports.failed }
        polledPosition("a polled position") { true }
        assertFalse(control.isFinishing)
        assertEquals(TransportState.PAUSED_PLAYBACK, tv.transportState)
        control.press(R.id.devicecontrol_play)
        waitUntil("the screen to close at the end") { control.isFinishing }
        assertTrue(tv.positionSeconds >= 4)
    }
}
