/*
 * Robolectric tests of the message screens, run as seed user 1 against TestServer. They check the
 * message centre's unread counts and the screens it opens, the answered-question list and the
 * screen it opens, and the paged system message list. Where a screen claims to mark messages as
 * read, the test asks the server for its unread counts. One test runs inside TestServer.offline to
 * check that the loading spinners stop when loads fail. Every test logs in before it runs and logs
 * out after.
 */
package com.ralvidex.guobiao.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.course.CourseAskQuestionActivity
import com.ralvidex.guobiao.activity.mine.message.MessageActivity
import com.ralvidex.guobiao.activity.mine.message.QuestionMessageActivity
import com.ralvidex.guobiao.activity.mine.message.SystemMessageActivity
import com.ralvidex.guobiao.adapter.SystemMessageAdapter
import com.ralvidex.guobiao.model.QuestionMessageModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Seed user 1 has one answered question (on course 1) and three system messages. */
@RunWith(AndroidJUnit4::class)
class MessagesTest {

    @Before
    fun loginUser1() {
        // Sets the user before each test opens a screen; logout clears it after the test.
        UserHelper.user = login("13800000000")
    }

    @After
    fun logout() {
        UserHelper.user = null
    }

    /**
     * Asks the server for user 1's unread counts, so a test can see whether a screen marked its
     * messages as read.
     */
    private fun unread() = runBlocking { api.getSystemNewMessageCount("select_message_count", "1") }.data!!

    @Test
    fun messageCentreShowsTheCountsAndOpeningEachClearsIt() {
        // The unread counts shown come from these two extras, 3 for system messages and 1 for
        // answers.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MessageActivity::class.java)
            .putExtra(AppConstants.systemNewMessageKey, 3)
            .putExtra(AppConstants.answerNewMessageKey, 1)
        val screen = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val answers = screen.findViewById<ViewGroup>(R.id.rl_message_first)
        val system = screen.findViewById<ViewGroup>(R.id.rl_message_second)
        // The second child of each row is the badge that shows its count.
        val answerCount = answers.getChildAt(1)
        val systemCount = system.getChildAt(1)
        waitUntil("the counts") { texts(answers).last() == "1" && texts(system).last() == "3" }
        // Drains every activity started so far, so the next nextStarted returns the one started by
        // the click.
        while (nextStarted() != null) Unit

        answers.performClick()
        assertEquals(QuestionMessageActivity::class.java.name, nextStarted()!!.component!!.className)
        // Each badge hides once its own screen is opened, while the other badge stays visible.
        waitUntil("the answer count cleared") { answerCount.visibility == View.GONE }
        assertEquals(View.VISIBLE, systemCount.visibility)
        system.performClick()
        assertEquals(SystemMessageActivity::class.java.name, nextStarted()!!.component!!.className)
        waitUntil("the system count cleared") { systemCount.visibility == View.GONE }
    }

    @Test
    fun questionMessagesListTheAnswersAndOpenTheCoursesQuestions() {
        val screen = Robolectric.buildActivity(QuestionMessageActivity::class.java).setup().get()
        val list = screen.binding.recyclerView
        waitUntil("the answered question") { list.childCount > 0 && !screen.binding.refreshLayout.isRefreshing }
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as BaseQuickAdapter<QuestionMessageModel, *>).data
        // The row is found by course id instead of by position.
        val onCourse1 = rows.indexOfFirst { it.goods_id == "1" }
        assertEquals("综合素质的作文部分怎么准备？", rows[onCourse1].content)
        // Just opening the answer list sets the server's unread comment count to 0.
        assertEquals(0, unread().comments)

        while (nextStarted() != null) Unit
        list.findViewHolderForAdapterPosition(onCourse1)!!.itemView.performClick()
        val intent = nextStarted()!!
        assertEquals(CourseAskQuestionActivity::class.java.name, intent.component!!.className)
        // The course's question screen receives the course id of the tapped answer.
        assertEquals("1", intent.getStringExtra(AppConstants.courseIdKey))
    }

    @Test
    fun systemMessagesArePagedFromTheFirstPage() {
        val screen = Robolectric.buildActivity(SystemMessageActivity::class.java).setup().get()
        val list: RecyclerView = screen.binding.recyclerView
        val adapter = list.adapter as SystemMessageAdapter
        waitUntil("the messages") { adapter.data.isNotEmpty() && !screen.binding.refreshLayout.isRefreshing }
        // Fetches up to 100 messages from page 0, so this is the full list to compare with what
        // the screen shows, in the same order.
        val all = runBlocking { api.getSystemSms("select_ad_message", "1", 0, 100) }
        assertEquals(all.map { it.message_id }, adapter.data.map { it.message_id })
        // Fewer than a page (20): the list says it has reached the end.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        // Opening the system list also sets the server's unread system count to 0.
        assertEquals(0, unread().system)
    }

    @Test
    fun withTheNetworkOffBothMessageListsStopTheirSpinners() = TestServer.offline {
        val questions = Robolectric.buildActivity(QuestionMessageActivity::class.java).setup().get()
        val system = Robolectric.buildActivity(SystemMessageActivity::class.java).setup().get()
        waitUntil("the failed loads handled") {
            !questions.binding.refreshLayout.isRefreshing && !system.binding.refreshLayout.isRefreshing
        }
    }
}
