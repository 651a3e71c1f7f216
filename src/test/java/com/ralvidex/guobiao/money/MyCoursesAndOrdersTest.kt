/*
 * Checks seed user 3's bought courses and orders, and where their rows lead. Setup logs the user
 * in and makes sure one unpaid order for course 3 exists, so the order list has three entries, one
 * of them unpaid. tap drains earlier intents, clicks a laid-out row and returns the Intent it
 * started; the order detail is then built from that Intent and its exits are checked in turn. A
 * last test checks that the order list stops loading when the server is unreachable.
 */
package com.ralvidex.guobiao.money

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.mine.MyCourseListActivity
import com.ralvidex.guobiao.activity.mine.order.OrderDetailActivity
import com.ralvidex.guobiao.activity.mine.order.OrderListActivity
import com.ralvidex.guobiao.adapter.MineClassAdapter
import com.ralvidex.guobiao.adapter.MineOrderAdapter
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Seed user 3 bought course 6 and album 101; an unpaid order for course 3 is added here. */
@RunWith(AndroidJUnit4::class)
class MyCoursesAndOrdersTest {

    @Before
    fun loginUser3WithAnUnpaidOrder() {
        UserHelper.user = login("13800000003")
        // Adds the order only when it is missing, so repeated runs never create a second one.
        if (orders("3").none { it.goods_id == "3" }) runBlocking { api.postOrder("and_order_video", "3", "3", 0, "") }
    }

    @After
    fun logout() {
        UserHelper.user = null
    }

    /**
     * Fails if the row at position is not laid out or the click starts nothing, so callers wait
     * for the rows first.
     */
    private fun RecyclerView.tap(position: Int): Intent {
        drainStarted()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return nextStarted()!!
    }

    @Test
    fun myCoursesListTheBoughtOnesAndOpenTheCourseOrTheAlbum() {
        val screen = Robolectric.buildActivity(MyCourseListActivity::class.java).setup().get()
        val list = screen.binding.recyclerView
        val adapter = list.adapter as MineClassAdapter
        // The spinner must stop as well, so the list holds the complete load.
        waitUntil("the bought courses") { adapter.data.isNotEmpty() && !screen.binding.swipeRefresh.isRefreshing }
        // Album 101 comes before course 6.
        assertEquals(listOf("101", "6"), adapter.data.map { it.goods_id })
        // Row 1 must be laid out before it can be tapped.
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(1) != null }
        // The album opens the course gather screen and the single course opens the course detail,
        // each with its goods id.
        for ((position, screenName) in listOf(0 to "CourseGatherActivity", 1 to "CourseDetailActivity")) {
            val intent = list.tap(position)
            assertEquals("com.ralvidex.guobiao.activity.course.$screenName", intent.component!!.className)
            assertEquals(adapter.data[position].goods_id, intent.getStringExtra(AppConstants.courseIdKey))
        }
    }

    @Test
    fun ordersAreListedAndTheDetailShowsOneWithItsExits() {
        val screen = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val list = screen.binding.recyclerView
        val adapter = list.adapter as MineOrderAdapter
        waitUntil("the orders") { adapter.data.size == 3 && !screen.binding.swipeRefresh.isRefreshing }
        // The order with status "0", the unpaid one added in setup, is listed first, followed by
        // the two with status "2".
        assertEquals(listOf("0", "2", "2"), adapter.data.map { it.pay_status })
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(2) != null }
        // Finds the album's order by goods id rather than assuming its position.
        val album = adapter.data.indexOfFirst { it.goods_id == "101" }
        val open = list.tap(album)
        assertEquals(OrderDetailActivity::class.java.name, open.component!!.className)
        assertEquals(adapter.data[album].order_id, open.getStringExtra(AppConstants.orderIdKey))

        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, open).setup().get()
        val b = detail.binding
        // The detail loads asynchronously; the status text shows that it has loaded.
        waitUntil("the order") { b.payStatus == "已支付" }
        assertEquals(listOf("职业资格备考全套", "￥179.00", "支付宝"), listOf(b.goodsName, b.orderAmount, b.payType))
        for ((id, screenName) in listOf(R.id.numLayout to "course.CourseDetailActivity", R.id.service to "mine.ServiceActivity",
                R.id.askQuestion to "course.CourseAskQuestionActivity")) {
            drainStarted()
            detail.findViewById<View>(id).performClick()
            val intent = nextStarted()!!
            assertEquals("com.ralvidex.guobiao.activity.$screenName", intent.component!!.className)
            // The service screen gets no course id, while the other two exits carry the album's
            // id.
            if (id != R.id.service) assertEquals("101", intent.getStringExtra(AppConstants.courseIdKey))
        }
    }

    @Test
    fun withTheNetworkOffTheOrderListStopsLoading() = TestServer.offline {
        val screen = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        waitUntil("the failed load handled") { !screen.binding.swipeRefresh.isRefreshing }
    }
}
