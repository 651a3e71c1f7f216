/*
 * Exercises the album screen against TestServer: openAlbum starts CourseGatherActivity for an
 * album id and waits until its list has rows. One test follows the buy bar through a guest, a user
 * who has not bought the album and one who has, and checks the extras handed to the order and
 * course screens. The other opens the share dialog and checks its WeChat and copy buttons. Users
 * are switched by assigning UserHelper.user while the screen stays open, so the screen is expected
 * to react without a restart.
 */
package com.ralvidex.guobiao.course

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.course.CourseDetailActivity
import com.ralvidex.guobiao.activity.course.CourseGatherActivity
import com.ralvidex.guobiao.activity.course.buy.CourseBuyActivity
import com.ralvidex.guobiao.activity.login.GuidanceLoginActivity
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Album 101 holds courses 1 and 2 for 179.00; user 1 has not bought it, user 3 has. */
@RunWith(AndroidJUnit4::class)
class CourseGatherTest {

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun logout() {
        UserHelper.user = null
    }

    private fun openAlbum(id: String): CourseGatherActivity {
        TestServer.server
        val intent = Intent(app, CourseGatherActivity::class.java).putExtra(AppConstants.courseIdKey, id)
        val screen = Robolectric.buildActivity(CourseGatherActivity::class.java, intent).setup().get()
        waitUntil("the album") { screen.binding.list.adapter!!.itemCount > 0 }
        return screen
    }

    @Test
    fun albumShowsItsCoursesPriceAndBoughtStateAndOpensBuyAndCourses() {
        UserHelper.user = null
        val screen = openAlbum("101")
        val words = texts(screen.window.decorView)
        assertTrue(words.toString(), "职业资格备考全套" in words && "179.00" in words)
        assertEquals(2, screen.binding.list.adapter!!.itemCount)
        val buy = screen.findViewById<View>(R.id.shop_cart)
        waitUntil("the buy bar") { buy.isShown }

        clearStarted()
        buy.performClick()
        assertEquals(GuidanceLoginActivity::class.java.name, nextStarted()!!.component!!.className)

        UserHelper.user = login("13800000000")
        waitUntil("user 1's state") { screen.binding.enabled == false }
        assertTrue(buy.isShown)
        buy.performClick()
        val order = nextStarted()!!
        assertEquals(CourseBuyActivity::class.java.name, order.component!!.className)
        assertEquals("101", order.getStringExtra(AppConstants.courseIdKey))
        assertEquals("职业资格备考全套", order.getStringExtra(AppConstants.courseNameKey))
        assertEquals("179.00", order.getStringExtra(AppConstants.coursePriceKey))
        assertEquals("/files/album101.png", order.getStringExtra(AppConstants.courseImageKey))
        assertEquals(2, order.getIntExtra(AppConstants.courseVideoSizeKey, 0))

        screen.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val course = nextStarted()!!
        assertEquals(CourseDetailActivity::class.java.name, course.component!!.className)
        assertEquals("1", course.getStringExtra(AppConstants.courseIdKey))

        UserHelper.user = login("13800000003")
        waitUntil("the bought state") { !buy.isShown }
    }

    @Test
    fun shareSendsToWeChatChatAndMomentsAndCopyPutsTheIdOnTheClipboard() {
        val screen = openAlbum("101")
        // Opens the share dialog afresh for each button, since every tap must also close it.
        fun share(button: Int): Dialog {
            screen.findViewById<View>(R.id.btn_detail).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
            return dialog
        }
        for (button in listOf(R.id.btn_group, R.id.btn_join)) {
            // Toasts are reset each round so the not-installed toast is seen for this button, not
            // left over from the one before.
            ShadowToast.reset()
            share(button)
            // WeChat is not installed here: the SDK refuses, and the launcher says so.
            waitUntil("the WeChat answer") { ShadowToast.showedToast("您还未安装微信客户端") }
        }

        // Copy puts the album id on the clipboard and toasts the group hint text.
        share(R.id.btn_collect)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("101", clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.pop_window_group_hint), ShadowToast.getTextOfLatestToast())
    }
}
