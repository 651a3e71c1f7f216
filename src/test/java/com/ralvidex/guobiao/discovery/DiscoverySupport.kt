package com.ralvidex.guobiao.discovery

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.utils.helper.UserHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

val api get() = HttpRepository.apiService

/** Idles the main looper (frames included) until [condition] holds, at most 120 s (room for an emulated machine). */
fun waitUntil(what: String, condition: () -> Boolean) {
    // Same polling as the course tests, but a 120 s deadline.
    val end = System.currentTimeMillis() + 120_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** Logs the seed user in (phone 13800000000) the way the app keeps a user. */
fun loginSeedUser(): UserInfo = runBlocking {
    TestServer.server
    api.loginWithPwd("pass_login", "13800000000", "123456").data!!
}.also { UserHelper.user = it }

/** Sets whether the seed user follows [teacherId] straight on the server. */
fun serverFollow(teacherId: String, follow: Boolean) = runBlocking {
    // Goes to the server directly, so a test can set its starting state without using the screens.
    api.setFollowTeacher(if (follow) "add_supplier_guanzhu" else "del_supplier_guanzhu", "1", teacherId)
}

fun serverFollows(): List<String> = runBlocking { api.getMyFollowList("my_supplier", "1").map { it.supplierid } }

/** [fragment] in a plain host activity, as MainActivity's pager would show it. */
fun <F : Fragment> host(fragment: F): F {
    TestServer.server
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // AppCompatActivity needs an AppCompat theme before setup inflates views.
    controller.get().setTheme(R.style.AppTheme)
    controller.setup().get().supportFragmentManager.beginTransaction()
        .add(android.R.id.content, fragment).commitNow()
    return fragment
}

fun clearStarted() {
    while (nextStarted() != null) Unit
}

fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<MyApplication>()).nextStartedActivity

/** Taps [view] and returns the screen it opened, checked against [screen] (a class name). */
fun opens(view: View, screen: String): Intent {
    // Clears earlier starts so the intent read is the one from this tap.
    clearStarted()
    view.performClick()
    // Runs work the click posted, such as a deferred startActivity.
    shadowOf(Looper.getMainLooper()).idle()
    val intent = nextStarted()!!
    assertEquals(screen, intent.component!!.className)
    return intent
}

/** The laid-out row at [position] of [list], once it is there. */
fun row(list: RecyclerView, position: Int): View {
    // Only laid-out rows have holders, so the list scrolls there first.
    list.scrollToPosition(position)
    waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Lets the clock pass the app's double-tap guard (ktx onClick ignores taps within 500 ms). */
fun pastTapGuard() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

fun toasted(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * Counts every matching broadcast since the app started; callers compare counts before and after.
 */
fun broadcasts(action: String): Int =
    shadowOf(ApplicationProvider.getApplicationContext<MyApplication>()).broadcastIntents.count { it.action == action }

const val DETAIL = "com.ralvidex.guobiao.activity.course.CourseDetailActivity"
const val GATHER = "com.ralvidex.guobiao.activity.course.CourseGatherActivity"
const val COURSE_LIST = "com.ralvidex.guobiao.activity.course.CourseListActivity"
const val TEACHER = "com.ralvidex.guobiao.activity.teacher.TeacherDetailActivity"
