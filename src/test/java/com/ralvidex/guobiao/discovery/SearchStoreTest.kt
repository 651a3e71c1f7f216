package com.ralvidex.guobiao.discovery

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.course.SearchCourseActivity
import com.ralvidex.guobiao.adapter.CourseListAdapter
import com.ralvidex.guobiao.adapter.SearchLabelListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Search keeps its history in the ObjectBox store: this runs only where the store's desktop library loads (see pom). */
@RunWith(AndroidJUnit4::class)
class SearchStoreTest {

    private inline fun <reified A : android.app.Activity> launch(): A {
        TestServer.server
        val controller = Robolectric.buildActivity(A::class.java, Intent(ApplicationProvider.getApplicationContext(), A::class.java))
        // AppCompat screens need the app theme before setup.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /** Needs the ObjectBox store for the history labels: it cannot run on arm64 (no desktop library). */
    @Test
    fun searchFindsCoursesAndKeepsTheNewestTwentyLabels() {
        val a = launch<SearchCourseActivity>()
        val b = a.binding
        val results = b.resultList.adapter as CourseListAdapter
        val labels = b.listView.adapter as SearchLabelListAdapter
        fun search(word: String) {
            b.etSearch.setText(word)
            a.findViewById<android.view.View>(R.id.search_button).performClick()
        }
        // Asks the server with the screen's own arguments, so the expected ids follow the server's
        // data.
        fun found(word: String) = runBlocking { api.searchCourseList("search_video", "-1", 0, 20, word) }.map { it.goods_id }
        search("语")
        waitUntil("the first results") { results.data.map { it.goods_id } == found("语") }
        search("编程")
        waitUntil("the results") { results.data.map { it.goods_id } == found("编程") }
        // Newest label first.
        assertEquals(listOf("编程", "语"), labels.data.take(2).map { it.title })
        // a used label moves to the top and searches again: the labels show while the field has the focus
        b.etSearch.requestFocus()
        // The labels are tapped while the field has focus, since that is when they show.
        row(b.listView, 1).performClick()
        waitUntil("the label search") { results.data.map { it.goods_id } == found("语") }
        assertEquals(listOf("语", "编程"), labels.data.take(2).map { it.title })
        val first = results.data[0]
        // Albums open the album screen, plain courses the detail screen.
        opens(row(b.resultList, 0), if (first.is_collection == "1") GATHER else DETAIL)
        // 21 new searches on top of the earlier labels: only 20 are kept, so the oldest drop off.
        for (i in 1..21) search("词$i")
        assertEquals(20, labels.data.size)
        // "词21" is the newest, so it is first; "词1" has been pushed out.
        assertEquals("词21", labels.data[0].title)
        assertFalse(labels.data.any { it.title == "词1" })
    }
}
