package com.ralvidex.guobiao.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils
import com.ralvidex.guobiao.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.random.Random

val app: MyApplication get() = ApplicationProvider.getApplicationContext()

/** Idles the main looper (its clock moving on) until [condition] holds, at most 10 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // idleFor moves the looper clock on by 20 ms, so delayed posts run. The real sleep below
        // gives network threads time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // The deadline uses wall-clock time, because idleFor also advances the looper clock.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun toastText(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * Only the latest toast is compared, and earlier toasts are ignored.
 */
fun waitForToast(text: String) = waitFor("toast \"$text\"") { toastText() == text }

inline fun <reified A : Activity> launch(extras: Intent.() -> Unit = {}): A =
    Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).apply(extras)).setup().get()

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    // Idling after each action lets the handlers posted by the click run before the test checks
    // anything.
    idle()
}

fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
    idle()
}

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun broadcasts(action: String) = shadowOf(app).broadcastIntents.count { it.action == action }

/**
 * The result is always 11 digits: 139 followed by a number from 10000000 to 99999998, since
 * nextInt excludes its upper bound.
 */
fun newPhone() = "139" + Random.nextInt(10_000_000, 99_999_999)

/** A phone number registered on the stand-in with [password], as the register screen would. */
fun registered(password: String): String = runBlocking {
    // Touching the server starts it before the first request goes out.
    TestServer.server
    val phone = newPhone()
    HttpRepository.apiService.sendSms("sendCode", phone, 1)
    // The code comes from the server log, which has it once sendSms has returned.
    HttpRepository.apiService.register("phone_register", phone, TestServer.smsCode(phone), password)
    phone
}

fun agree() = PreferenceUtils.put(app, AppConstants.isAgree2Key, true)

/** WeChat installed, signed with the certificate the SDK checks for (a constant in its class file). */
fun installWeChat() {
    val cert = WXAPIFactory::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes()
        .toString(Charsets.ISO_8859_1).let { Regex("308202eb[0-9a-f]+").find(it)!!.value }
    // The package is installed under the name the SDK looks up, so the SDK reports WeChat as
    // present.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(cert))
    })
}

/**
 * The Intent WeChat sends back after an authorisation, in the form the SDK's handleIntent checks:
 * the token key, the sender package with its checksum, and the SendAuth.Resp bundle.
 */
fun wechatAuthResult(code: String): Intent {
    val extras = Bundle()
    SendAuth.Resp().apply {
        this.code = code
        errCode = BaseResp.ErrCode.ERR_OK
        state = "guobiaoxue"
    }.toBundle(extras)
    val content = "weixin://sendresp"
    val sdkVersion = 0x28000000
    // The checksum is computed by the SDK's own routine over the same content, version and package
    // that go into the extras below, so handleIntent accepts them together.
    val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
        .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
        .invoke(null, content, sdkVersion, "com.tencent.mm") as ByteArray
    return Intent(app, WXEntryActivity::class.java).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdkVersion)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", checksum)
}

/** Waits for the next started activity of class [cls] (earlier starts of other classes are dropped). */
fun waitForStart(cls: Class<*>): Intent {
    var found: Intent? = null
    waitFor("start of ${cls.simpleName}") {
        // generateSequence stops at the first null, so each poll drains started intents only up to
        // the first match.
        found = generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls.name }
        found != null
    }
    // found is non-null here, because waitFor returns only after the condition has set it.
    return found!!
}
