/*
 * Robolectric tests of the teacher detail, follow list and course list screens. Each screen is
 * launched by its own intent with string extras, and its content is compared with what the API
 * returns when asked directly. Tests that change follows or collects on the server set them back
 * by hand, and the user is cleared after each test. TestServer.offline wraps the steps that must
 * fail, to check that a failed load still ends the loading state.
 */
package com.ralvidex.guobiao.discovery

import android.content.Intent
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.course.CourseListActivity
import com.ralvidex.guobiao.activity.course.SearchCourseActivity
import com.ralvidex.guobiao.activity.login.GuidanceLoginActivity
import com.ralvidex.guobiao.activity.main.CourseClassifyFragment
import com.ralvidex.guobiao.activity.mine.FollowActivity
import com.ralvidex.guobiao.activity.teacher.TeacherDetailActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralvidex.guobiao.adapter.ClassListAdapter
import com.ralvidex.guobiao.adapter.CourseListAdapter
import com.ralvidex.guobiao.adapter.MineFollowAdapter
import com.ralvidex.guobiao.adapter.SearchLabelListAdapter
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.databinding.CardItemBindingBase
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class TeacherAndCoursesTest {

    @After
    fun logout() {
        UserHelper.user = null
    }

    /**
     * The theme is set on the created activity before setup, so the layout inflates with the app
     * theme. Every extra is put as a String.
     */
    private inline fun <reified A : android.app.Activity> launch(vararg extras: Pair<String, String>): A {
        TestServer.server
        val intent = Intent(ApplicationProvider.getApplicationContext(), A::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val controller = Robolectric.buildActivity(A::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * These are the seed user's collected course ids, read from the server to check the collects
     * made through the screen.
     */
    private fun collected(): List<String> = runBlocking { api.getCollectList("shoucang_list1", "1").map { it.goods_id } }

    @Test
    fun teacherDetailShowsTheProfileAndCoursesAndFollowsOnce() {
        loginSeedUser()
        // Teacher 1 starts unfollowed, so the follow tap below is accepted.
        serverFollow("1", false)
        val a = launch<TeacherDetailActivity>(AppConstants.teacherIdKey to "1", AppConstants.titleKey to "王老师")
        val b = a.binding
        // The profile is read from the API, so the screen is compared with the server's values
        // rather than with fixed strings.
        val teacher = runBlocking { api.getTeacherDetail("get_supplier_detail", "1") }
        waitUntil("the profile and courses") {
            // The ids are sorted, so only which courses show matters, not their order. Rows
            // without an id are dropped.
            b.followCount == "${teacher.guangzhu}关注" && b.introduction == teacher.Introduction && b.followed == false &&
                a.adapter.data.mapNotNull { it.goods_id }.sorted() == listOf("1", "101", "5")
        }
        assertEquals("王老师", b.teacherName)
        // The album's position is looked up in the loaded data, not assumed.
        val album = a.adapter.data.indexOfFirst { it.goods_id == "101" }
        assertEquals("101", opens(row(b.optionList, album), GATHER).getStringExtra(AppConstants.courseIdKey))
        val sent = broadcasts(AppConstants.followChangeAction)
        b.labelView.performClick()
        // The shown count must rise by one: if the server reports 7 followers, the label goes from
        // 7关注 to 8关注.
        waitUntil("the follow") { b.followed == true && b.followCount == "${teacher.guangzhu + 1}关注" }
        assertEquals("关注成功", toasted())
        assertEquals(sent + 1, broadcasts(AppConstants.followChangeAction))
        assertTrue("1" in serverFollows())
        // refused: already followed, nothing is sent
        b.labelView.performClick()
        waitUntil("the refusal") { toasted() == "您已关注该老师" }
        assertEquals(sent + 1, broadcasts(AppConstants.followChangeAction))
        // This sets the follow back on the server before the logged-out check.
        serverFollow("1", false)
        // logged out, following asks for a login first
        UserHelper.user = null
        opens(b.labelView, GuidanceLoginActivity::class.java.name)
    }

    @Test
    fun followListUnfollowsAndFollowsAgainButKeepsItsStateOnRefusal() {
        loginSeedUser()
        serverFollow("2", true)
        val a = launch<FollowActivity>()
        val list = a.binding.recyclerView.adapter as MineFollowAdapter
        waitUntil("the followed teachers") { list.data.any { it.supplierid == "2" } && !a.binding.swipeRefresh.isRefreshing }
        // The row position is taken once and reused for every later tap on this row.
        val at = list.data.indexOfFirst { it.supplierid == "2" }
        fun button() = DataBindingUtil.getBinding<CardItemBindingBase>(row(a.binding.recyclerView, at))!!.btnFollow
        assertEquals("已关注", button().text.toString())
        val sent = broadcasts(AppConstants.followChangeAction)
        pastTapGuard()
        button().performClick()
        // Both the adapter's follow list and the button text must change before the server is
        // checked.
        waitUntil("the unfollow") { "2" !in list.myFollowIdList && button().text.toString() == "关注" }
        assertEquals("已取消关注", toasted())
        assertFalse("2" in serverFollows())
        assertEquals(sent + 1, broadcasts(AppConstants.followChangeAction))
        button().performClick()
        waitUntil("the follow again") { "2" in list.myFollowIdList }
        assertTrue("2" in serverFollows())
        // refused: the server no longer has the follow, so the row stays as it is
        serverFollow("2", false)
        button().performClick()
        waitUntil("the refusal") { toasted() == "取消关注失败" }
        assertTrue("2" in list.myFollowIdList)
        // This puts the follow back before opening the teacher.
        serverFollow("2", true)
        assertEquals("2", opens(row(a.binding.recyclerView, at), TEACHER).getStringExtra(AppConstants.teacherIdKey))
    }

    @Test
    fun courseListFiltersSearchesAndCollects() {
        val a = launch<CourseListActivity>(AppConstants.catIdKey to "1", AppConstants.catNameKey to "职业资格")
        val b = a.binding
        val courses = b.mGridView.adapter as CourseListAdapter
        // Category 1 is expected to list 101, 1 and 2 in that order.
        waitUntil("the category") { courses.data.map { it.goods_id } == listOf("101", "1", "2") }
        // a new search sent while the one before is still out: only its own rows show
        b.etSearch.setText("会计")
        b.etSearch.onEditorAction(0)
        b.etSearch.setText("")
        b.etSearch.onEditorAction(0)
        // The test waits until OkHttp has no calls running, then sleeps a second and waits again.
        // This gives a late reply to the first search time to land before the list is checked.
        waitUntil("the replies") { HttpRepository.mClient.dispatcher.runningCallsCount() == 0 }
        Thread.sleep(1000)
        waitUntil("the category again") { !b.mRefreshLayout.isRefreshing }
        assertEquals(listOf("101", "1", "2"), courses.data.map { it.goods_id })
        // inline keyword search within the category
        val found = runBlocking { api.searchCourseList("search_video", "1", 0, 20, "会计") }.map { it.goods_id }
        // The search must keep one course and drop another, or the next check would prove nothing.
        assertTrue("2" in found && "5" !in found)
        b.etSearch.setText("会计")
        b.etSearch.onEditorAction(0)
        waitUntil("the search") { courses.data.map { it.goods_id } == found }
        b.etSearch.setText("")
        // the filter drawer: pick the first sub-category and confirm
        a.findViewById<android.view.View>(R.id.mFiltrateBtn).performClick()
        // the drawer slides on frames: move it along by hand
        val drawer = b.mDrawerLayout
        // computeScroll is called on each step to move the drawer along. The filter list must also
        // hold two rows.
        waitUntil("the drawer") { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.RIGHT) && b.mRecyclerView.adapter!!.itemCount == 2 }
        val subs = row(b.mRecyclerView, 0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        row(subs, 0).performClick()
        a.findViewById<android.view.View>(R.id.mCloseFiltrateBtn).performClick()
        waitUntil("the filtered list") {
            drawer.computeScroll()
            !drawer.isDrawerOpen(Gravity.RIGHT) && courses.data.map { it.goods_id } == listOf("1")
        }
        // The title is expected to show the chosen filter.
        assertEquals("教师资格·全部", b.title)
        // collecting needs a login
        row(b.mGridView, 0).performClick()
        waitUntil("the refusal") { toasted() == "请先登录" }
        loginSeedUser()
        // Each tap toggles the collect: the first adds course 1 and the next removes it, as the
        // server is checked to show.
        row(b.mGridView, 0).performClick()
        waitUntil("the collect") { toasted() == "收藏成功" }
        assertTrue("1" in collected())
        row(b.mGridView, 0).performClick()
        waitUntil("the uncollect") { toasted() == "已取消收藏" }
        assertFalse("1" in collected())
    }

    @Test
    fun aFailedLoadStopsTheSpinnerAndOffersARetry() {
        val courses = launch<CourseListActivity>(AppConstants.catIdKey to "1").binding.mGridView.adapter as CourseListAdapter
        waitUntil("the category") { courses.data.size == 3 }
        // While offline, asking for the next page must end in the Fail status instead of staying
        // in loading.
        TestServer.offline {
            courses.loadMoreModule.loadMoreToLoading()
            waitUntil("the failed page") { courses.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        val tab = host(CourseClassifyFragment())
        waitUntil("all courses") { (tab.binding.courseList.adapter as ClassListAdapter).data.size == 8 }
        TestServer.offline {
            // The spinner is turned on by hand before onRefresh, so the wait below shows that a
            // failed reload turns it off.
            tab.binding.refreshLayout.isRefreshing = true
            tab.onRefresh()
            waitUntil("the failed reload") { !tab.binding.refreshLayout.isRefreshing }
        }
    }
}
