/*
 * Robolectric tests of the discovery screens, run against the test server. Each fragment is hosted
 * in a bare activity, and its adapters are read off the data binding. The looper is idled until
 * the expected rows have arrived, and only then are rows tapped and the intent each tap starts
 * checked. Follow taps are checked three ways: the adapter's follow list, the toast text and the
 * count of follow-change broadcasts. The seed user set by loginSeedUser is cleared after each
 * test, so tests that skip the login run logged out.
 */
package com.ralvidex.guobiao.discovery

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.main.CourseClassifyFragment
import com.ralvidex.guobiao.activity.main.FormationFragment
import com.ralvidex.guobiao.activity.main.HomeFragment
import com.ralvidex.guobiao.adapter.ClassListAdapter
import com.ralvidex.guobiao.adapter.ClassMenuAdapter
import com.ralvidex.guobiao.adapter.ClassTabAdapter
import com.ralvidex.guobiao.adapter.HomeTeacherAdapter
import com.ralvidex.guobiao.adapter.TeacherListAdapter
import com.ralvidex.guobiao.databinding.CardItemBinding
import com.ralvidex.guobiao.model.CourseClassifyTabModel
import com.ralvidex.guobiao.model.CourseClassifyTabSubModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class HomeAndTabsTest {

    /**
     * This runs after every test, so the next test starts with no user in UserHelper.
     */
    @After
    fun logout() {
        UserHelper.user = null
    }

    @Test
    fun homeShowsTheFeedAndEachTapOpensItsScreen() {
        loginSeedUser()
        // Teacher 2 is followed on the server before the fragment loads, so the feed's follow list
        // can be checked to contain it.
        serverFollow("2", true)
        val b = host(HomeFragment()).binding
        val teachers = b.mBottomRecycler.adapter as HomeTeacherAdapter
        // All sections are awaited together, along with the refresh spinner stopping, so the taps
        // below act on fully loaded lists: 2 banner pages, 1 middle item, 4 category icons, 3
        // sections and 3 teachers.
        waitUntil("the feed") {
            b.mBanner.realCount == 2 && b.mMiddleRecycler.adapter!!.itemCount == 1 &&
                b.mTopRecycler.adapter!!.itemCount == 4 && b.mListRecycler.adapter!!.itemCount == 3 &&
                teachers.data.size == 3 && "2" in teachers.myFollowIdList && !b.mRefreshLayout.isRefreshing
        }
        // the last category icon is the local "all" entry
        val all = opens(row(b.mTopRecycler, 3), COURSE_LIST)
        assertEquals("0", all.getStringExtra(AppConstants.catIdKey))
        // Row 0 of the section list is the first section: its more button is expected to open the
        // course list for category 1, and its inner list holds its courses.
        val section = row(b.mListRecycler, 0)
        assertEquals("1", opens(section.findViewById(R.id.more), COURSE_LIST).getStringExtra(AppConstants.catIdKey))
        val courses = section.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("1", opens(row(courses, 0), DETAIL).getStringExtra(AppConstants.courseIdKey))
        // Row 2 of the inner list is expected to open the gather screen with id 101, not the
        // detail screen.
        assertEquals("101", opens(row(courses, 2), GATHER).getStringExtra(AppConstants.courseIdKey))
        val teacher = opens(row(b.mBottomRecycler, 0), TEACHER)
        assertEquals("1", teacher.getStringExtra(AppConstants.teacherIdKey))
        assertEquals("王老师", teacher.getStringExtra(AppConstants.titleKey))
    }

    @Test
    fun homeCategoryIconsLoadFromTheServerThatTheSettingNames() {
        val b = host(HomeFragment()).binding
        waitUntil("the categories") { b.mTopRecycler.adapter!!.itemCount == 4 }
        val icon = row(b.mTopRecycler, 0).findViewById<ImageView>(R.id.imageView)
        // the stand-in's images are 4 px wide; the layout's placeholder is not
        waitUntil("the icon from the stand-in") { (icon.drawable as? BitmapDrawable)?.bitmap?.width == 4 }
    }

    @Test
    fun homeFollowsATeacherOnceAndTellsTheApp() {
        loginSeedUser()
        serverFollow("2", true)
        // Teacher 3 is unfollowed first, so it starts unfollowed however an earlier run ended.
        serverFollow("3", false)
        val b = host(HomeFragment()).binding
        val teachers = b.mBottomRecycler.adapter as HomeTeacherAdapter
        waitUntil("the teachers") { teachers.data.size == 3 && "2" in teachers.myFollowIdList }
        // The row is looked up by teacher id on each call, since positions come from the loaded
        // data. The label is read from that row's binding, because row scrolls it into view first.
        fun button(id: String) = DataBindingUtil.getBinding<CardItemBinding>(
            row(b.mBottomRecycler, teachers.data.indexOfFirst { it.supplier_id == id }))!!.labelView
        // The broadcast count is taken before any tap, so the checks below count only the
        // broadcasts this test causes.
        val sent = broadcasts(AppConstants.followChangeAction)
        assertEquals("关注", button("3").text.toString())
        // This moves the clock past the tap guard, so the click is not dropped as a second tap.
        pastTapGuard()
        button("3").performClick()
        waitUntil("the follow") { "3" in teachers.myFollowIdList && button("3").text.toString() == "已关注" }
        assertEquals("关注成功", toasted())
        assertEquals(sent + 1, broadcasts(AppConstants.followChangeAction))
        // refused: already followed
        pastTapGuard()
        // Teacher 2 is already followed, so the app is expected to refuse with a toast and send no
        // further broadcast.
        button("2").performClick()
        waitUntil("the refusal") { toasted() == "您已关注该老师" }
        assertEquals(sent + 1, broadcasts(AppConstants.followChangeAction))
        // This puts teacher 3 back to unfollowed on the server.
        serverFollow("3", false)
    }

    @Test
    fun classTabBrowsesCategoriesSubMenusAndCourses() {
        val b = host(CourseClassifyFragment()).binding
        val tabs = b.tabList.adapter as BaseQuickAdapter<*, *>
        val menu = b.menuList.adapter as BaseQuickAdapter<*, *>
        val list = b.courseList.adapter as ClassListAdapter
        // "all courses" comes first and lists every course and album, one short page
        waitUntil("all courses") { tabs.itemCount == 4 && list.data.size == 8 }
        assertEquals(LoadMoreStatus.End, list.loadMoreModule.loadMoreStatus)
        // Tab row 1 is the first category. Its menu has 3 entries, and row 0 of that menu stands
        // for the whole category, as the later tap on it shows.
        row(b.tabList, 1).performClick()
        waitUntil("the first category") { menu.itemCount == 3 && list.data.map { it.goods_id } == listOf("101", "1", "2") }
        row(b.menuList, 1).performClick()
        waitUntil("its first sub-category") { list.data.map { it.goods_id } == listOf("1") }
        // The menu entry tapped above is checked to be sub-category 11.
        assertEquals("11", (menu.getItem(1) as CourseClassifyTabSubModel).id)
        assertEquals("1", opens(row(b.courseList, 0), DETAIL).getStringExtra(AppConstants.courseIdKey))
        row(b.menuList, 0).performClick()
        waitUntil("the category again") { list.data.size == 3 }
        assertEquals("101", opens(row(b.courseList, 0), GATHER).getStringExtra(AppConstants.courseIdKey))
    }

    @Test
    fun tabAndMenuRowsSelectOnATapWithTheirOwnListener() {
        // The activity holds no fragment, so only the adapters' own click listeners can set the
        // selection.
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val tabs = ClassTabAdapter().apply { setList(listOf(CourseClassifyTabModel("1", "一"), CourseClassifyTabModel("2", "二"))) }
        val menu = ClassMenuAdapter().apply { setList(listOf(CourseClassifyTabSubModel("1", "一"), CourseClassifyTabSubModel("2", "二"))) }
        // Each adapter gets a fresh list that replaces the activity's content, and its second row
        // is tapped.
        for (adapter in listOf(tabs, menu)) {
            val list = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); this.adapter = adapter }
            a.setContentView(list)
            row(list, 1).performClick()
        }
        // setList kept the given order, so data[1] is the row that was tapped.
        assertEquals(tabs.data[1], tabs.selected)
        assertEquals(menu.data[1], menu.selected)
    }

    @Test
    fun formationListsTeachersWithTheUsersFollows() {
        loginSeedUser()
        serverFollow("2", true)
        val b = host(FormationFragment()).binding
        val list = b.itemList.adapter as TeacherListAdapter
        // The binding's empty and refreshing flags are awaited as well, so the loaded state is
        // settled before the checks.
        waitUntil("the teachers") { list.data.size == 3 && b.empty == true && b.refreshing == false }
        // The adapter's follow list must equal the server's list, order included.
        assertEquals(serverFollows(), list.myFollowIdList)
        assertEquals(LoadMoreStatus.End, list.loadMoreModule.loadMoreStatus)
        val teacher = opens(row(b.itemList, 1), TEACHER)
        assertEquals(list.data[1].supplier_id, teacher.getStringExtra(AppConstants.teacherIdKey))
    }
}
