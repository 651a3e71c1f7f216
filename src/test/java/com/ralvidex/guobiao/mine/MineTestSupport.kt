package com.ralvidex.guobiao.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.main.MineFragment
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

val api get() = HttpRepository.apiService

/** Idles the main looper (frames included) until [condition] holds, at most 10 s. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

fun login(phone: String): UserInfo = runBlocking {
    TestServer.server
    api.loginWithPwd("pass_login", phone, "123456").data!!
}

/** The next Intent any activity or the application started, or null. */
fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<MyApplication>()).nextStartedActivity

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The Mine tab in a plain host activity, as MainActivity's pager would show it. */
fun hostMine(): Pair<AppCompatActivity, MineFragment> {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    val fragment = MineFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to fragment
}

/**
 * Images the app asked coil for. The image host is not reachable here, so every fetch is answered
 * 404 at once (no decoding); the request itself is what the screens decide.
 */
val requestedImages: MutableList<Any> by lazy {
    val requested = CopyOnWriteArrayList<Any>()
    Coil.setImageLoader(
        ImageLoader.Builder(ApplicationProvider.getApplicationContext())
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                    .body("".toResponseBody()).build()
            }.build())
            .eventListener(object : EventListener {
                override fun onStart(request: ImageRequest) {
                    requested += request.data
                }
            })
            .build()
    )
    requested
}
