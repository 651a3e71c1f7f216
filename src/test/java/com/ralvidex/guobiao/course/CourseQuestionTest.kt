/*
 * Tests the question screen of course 1 as user 13800000000: @Before opens
 * CourseAskQuestionActivity and waits for the first load, and @After deletes through the API every
 * question except comment 1, so nothing asked here carries into the next test. rows reads the
 * adapter data of a list, the screen's own by default, and deleteRow taps a row's delete button
 * and confirms the dialog. Results are judged by toasts, the adapter data and, where it matters, a
 * fresh query to the server.
 */
package com.ralvidex.guobiao.course

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.course.CourseAskQuestionActivity
import com.ralvidex.guobiao.activity.course.detail.CourseQuestionsFragment
import com.ralvidex.guobiao.model.CoursesDetailCommentModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Course 1 has one question by user 1, answered by its teacher. */
@RunWith(AndroidJUnit4::class)
class CourseQuestionTest {

    private val app: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var screen: CourseAskQuestionActivity

    @Before
    fun openCourse1() {
        UserHelper.user = login("13800000000")
        val intent = Intent(app, CourseAskQuestionActivity::class.java).putExtra(AppConstants.courseIdKey, "1")
        screen = Robolectric.buildActivity(CourseAskQuestionActivity::class.java, intent).setup().get()
        // Waiting for the spinner too means the first load has fully ended before a test acts.
        waitUntil("the questions") { rows().isNotEmpty() && !screen.binding.refreshLayout.isRefreshing }
    }

    @After
    fun cleanUp() {
        UserHelper.user = null
        runBlocking {
            // Comment 1 is the seeded question kept between tests; every other question found for
            // course 1 is removed.
            api.getCourseQuestion("sel_comment_ms_proid", "1", 0, 20).filter { it.comment_id != "1" }
                .forEach { api.deleteQuestion("del_comment_ms_id", it.comment_id!!) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView = screen.binding.recyclerView) =
        (list.adapter as BaseQuickAdapter<CoursesDetailCommentModel, *>).data

    private fun ask(text: String) {
        screen.binding.edittext.setText(text)
        screen.findViewById<Button>(R.id.button).performClick()
    }

    private fun deleteRow(position: Int): MaterialDialog {
        // A second of looper time lets the list lay out before the row's view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val row = screen.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        val delete = row.findViewById<View>(R.id.tvDelete)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        return dialog
    }

    @Test
    fun askListDeleteAndTheCoursePageFollows() {
        // The course page's questions tab, to hear commitQuestionAction.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so it applies when the activity is created.
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val tab = CourseQuestionsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.setCourseId("1")
        waitUntil("the tab's questions") { rows(tab.binding.recyclerView).size == 1 }

        val first = screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(first).any { it.endsWith(": 多积累素材，按课程第二讲的结构练习。") })

        // nanoTime makes the text unique, so it cannot clash with a question left from another
        // run.
        val question = "第三讲有讲义吗？${System.nanoTime()}"
        ask(question)
        waitUntil("the new question") { ShadowToast.showedToast(app.getString(R.string.text_submit_question_success)) }
        assertEquals(question, rows().last().content)
        assertEquals("", screen.binding.edittext.text.toString())
        waitUntil("the tab reloaded") { rows(tab.binding.recyclerView).size == 2 }

        deleteRow(rows().size - 1)
        waitUntil("the deletion") { ShadowToast.showedToast(app.getString(R.string.text_delete_success)) }
        assertFalse(rows().any { it.content == question })
        assertFalse(runBlocking { api.getCourseQuestion("sel_comment_ms_proid", "1", 0, 20) }.any { it.content == question })
        waitUntil("the tab reloaded again") { rows(tab.binding.recyclerView).size == 1 }
    }

    @Test
    fun repeatedQuestionFailedDeleteGuestAndEmptyTextAreRefused() {
        val send = screen.findViewById<Button>(R.id.button)
        screen.binding.edittext.setText("   ")
        assertFalse(send.isEnabled)

        val question = "有没有配套习题？${System.nanoTime()}"
        ask(question)
        waitUntil("the question") { ShadowToast.showedToast(app.getString(R.string.text_submit_question_success)) }
        ask(question)
        waitUntil("the -408 refusal") { ShadowToast.showedToast(app.getString(R.string.text_submit_question_fail_408)) }
        assertEquals(question, screen.binding.edittext.text.toString())

        // Deleted elsewhere first: the server no longer has it, so the row stays.
        runBlocking { api.deleteQuestion("del_comment_ms_id", rows().last().comment_id!!) }
        deleteRow(rows().size - 1)
        waitUntil("the failed deletion") { ShadowToast.showedToast(app.getString(R.string.text_delete_fail)) }
        assertEquals(question, rows().last().content)

        UserHelper.user = null
        ShadowToast.reset()
        val before = rows().size
        ask("游客的提问")
        // Idling a second gives any request time to answer before checking that no toast appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(before, rows().size)
    }

    @Test
    fun userRepliesShowUnderTheirOwnQuestionsWhileScrolling() {
        val uid = UserHelper.user!!.user_id!!
        runBlocking {
            for (n in 1..10) {
                val id = api.submitQuestion("add_comment_ms", uid, "1", "问题$n", "0", "13800000000", "5")
                api.submitQuestion("add_comment_ms", uid, "1", "回复$n", id.toString(), "13800000000", "0")
            }
        }
        screen.onRefresh()
        val list = screen.binding.recyclerView
        waitUntil("the questions") { rows().size == 11 }
        // Scrolling 40 pixels at a time and idling after each step binds every row on the way, so
        // row 10 at the bottom ends with a holder.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 40)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(list.findViewHolderForAdapterPosition(10) != null)
        // Rows 1 to 10 hold the new questions in order, so row p must show reply p; rows scrolled
        // off screen have no holder and are skipped.
        for (p in 1..10) list.findViewHolderForAdapterPosition(p)?.let { assertTrue(texts(it.itemView).any { t -> t.endsWith(": 回复$p") }) }
    }

    @Test
    fun aFailedReloadStopsTheSpinner() {
        TestServer.offline {
            screen.binding.refreshLayout.isRefreshing = true
            screen.onRefresh()
            waitUntil("the failed reload") { !screen.binding.refreshLayout.isRefreshing }
        }
    }
}
