/*
 * Tests the lesson player (SampleCoverControlVideo) on its own, hosted in a plain
 * AppCompatActivity. They cover its speed panel, its mirror button, copying its state into the
 * fullscreen player, and the confirmation it asks for on mobile data. The confirmation answer
 * lives in a static field, so askAgain resets it after every test.
 */
package com.ralvidex.guobiao.downloads

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.weight.SampleCoverControlVideo
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** The lesson player of the download screens (SampleCoverControlVideo) in a plain host. */
@RunWith(AndroidJUnit4::class)
class PlayerControlsTest {

    /**
     * The theme is set before setup because AppCompat views need an AppCompat theme by the time
     * onCreate runs. The player is 600 px tall, and the wait returns only once it has been laid
     * out.
     */
    private fun host(): Pair<AppCompatActivity, SampleCoverControlVideo> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val player = SampleCoverControlVideo(activity)
        activity.setContentView(player, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600))
        waitUntil("layout") { player.width > 0 }
        return activity to player
    }

    /**
     * Clicks directly without moving the clock forward, so two clicks in a row on one control both
     * go through only if the control has no time guard.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    @After
    fun askAgain() { // the mobile-data answer is kept for the whole process
        // Resets the static field to true, so the next test is asked again.
        SampleCoverControlVideo::class.java.getDeclaredField("showNetConfirm").apply { isAccessible = true }.set(null, true)
    }

    @Test
    fun speedMirrorAndFullscreenFollowTheUser() {
        val (activity, player) = host()
        player.setUp("/data/video/c1_l1.mp4", false, "课程预告")
        player.tap(R.id.change_transform) // before the first play the mirror is ignored
        player.startPlayLogic()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        player.tap(R.id.speed)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.flSpeed).visibility)
        player.tap(R.id.tvSpeed1)
        // The first speed option sets 0.5×, hides the panel and colours its own label with the
        // primary colour.
        assertEquals(0.5f, player.speed)
        assertEquals(View.GONE, player.findViewById<View>(R.id.flSpeed).visibility)
        assertEquals(activity.getColor(R.color.colorPrimary), player.findViewById<TextView>(R.id.tvSpeed1).currentTextColor)

        // The mirror button flips the render view's scaleX from 1 to -1 once playback has started.
        assertEquals(1f, player.renderProxy.showView.scaleX)
        player.tap(R.id.change_transform)
        assertEquals(-1f, player.renderProxy.showView.scaleX)

        // Fullscreen creates a new player that becomes currentPlayer and takes over the URL, the
        // speed and the highlighted option.
        val full = player.startWindowFullscreen(activity, true, true) as SampleCoverControlVideo
        assertSame(full, player.currentPlayer)
        assertEquals("/data/video/c1_l1.mp4", full.getUrl())
        assertEquals(0.5f, full.speed)
        assertEquals(activity.getColor(R.color.colorPrimary), full.findViewById<TextView>(R.id.tvSpeed1).currentTextColor)
        full.tap(R.id.tvSpeed6) // the speed panel of the fullscreen copy sets its own speed
        assertEquals(2f, full.speed)
    }

    @Test
    fun onMobileDataAStreamAsksOnceAndALocalFileNever() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as connected mobile data.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val (_, player) = host()

        // A local path plays at once with no dialog, even on mobile data.
        player.setUp("/data/video/c1_l1.mp4", false, "课程预告")
        player.tap(R.id.start)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)

        // A stream asks first; declining leaves the player in its normal state without playing.
        player.setUp("https://m.app.example/files/c1_l2.mp4", false, "第一讲")
        player.tap(R.id.start)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.tips_not_wifi), shadowOf(ask).message)
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("the dialog to close") { !ask.isShowing }
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, player.currentState)

        // Because the first answer was no, the next start asks again; accepting starts playback
        // and is remembered.
        player.tap(R.id.start)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("playback") { player.currentState == GSYVideoView.CURRENT_STATE_PLAYING }

        // reset clears the record of the last dialog, so the null check below sees only a dialog
        // shown after this point.
        ShadowAlertDialog.reset()
        player.setUp("https://m.app.example/files/c1_l3.mp4", false, "第二讲")
        player.tap(R.id.start)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
    }
}
