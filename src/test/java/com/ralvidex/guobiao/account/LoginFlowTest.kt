/*
 * Drives the account screens end to end under Robolectric against TestServer: each test launches a
 * screen, types and clicks through the shared helpers, then waits on toasts, started intents or
 * UserHelper.user. Phones come from registered() when an account must already exist, or from
 * newPhone() when the number must be unknown to the server. A login counts only if loggedInAs sees
 * the user, the right mobile_phone and exactly one loginSuccessAction broadcast, and @After clears
 * the user so each test starts logged out.
 */
package com.ralvidex.guobiao.account

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.login.BindingWechatActivity
import com.ralvidex.guobiao.activity.login.ForgetPwdActivity
import com.ralvidex.guobiao.activity.login.GuidanceLoginActivity
import com.ralvidex.guobiao.activity.login.LoginActivity
import com.ralvidex.guobiao.activity.login.RegisterActivity
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.PreferenceUtils
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random

@RunWith(AndroidJUnit4::class)
class LoginFlowTest {

    @Before
    fun server() {
        // Touches TestServer.server before any screen is launched, the same first step
        // registered() takes before its API calls.
        TestServer.server
    }

    @After
    fun logout() {
        UserHelper.user = null
    }

    private fun loggedInAs(phone: String) {
        // The broadcast count is for the whole test, so 1 also means no earlier step in the test
        // sent a login broadcast.
        waitFor("login") { UserHelper.user != null }
        assertEquals(phone, UserHelper.user!!.mobile_phone)
        assertEquals(1, broadcasts(AppConstants.loginSuccessAction))
    }

    @Test
    fun phoneStepNeedsElevenDigitsAndAgreementThenRoutesToLoginOrRegister() {
        val a = launch<GuidanceLoginActivity>()
        val next = a.findViewById<View>(R.id.btn_login)
        a.type(R.id.edPhone, "1380000000")
        assertFalse(next.isEnabled)
        a.type(R.id.edPhone, "13800000000")
        assertFalse(next.isEnabled)
        a.click(R.id.iv_agree)
        assertTrue(next.isEnabled)
        assertTrue(PreferenceUtils[app, AppConstants.isAgree2Key, false])

        a.click(R.id.btn_login)
        assertEquals("13800000000", waitForStart(LoginActivity::class.java).getStringExtra(AppConstants.phoneKey))
        val unknown = newPhone()
        a.type(R.id.edPhone, unknown)
        a.click(R.id.btn_login)
        assertEquals(unknown, waitForStart(RegisterActivity::class.java).getStringExtra(AppConstants.phoneKey))
    }

    @Test
    fun passwordLoginNeedsAgreementAndTheRightPassword() {
        val phone = registered("secret1")
        val a = launch<LoginActivity> { putExtra(AppConstants.phoneKey, phone) }
        a.click(R.id.switch_mode_txt)
        a.type(R.id.edPwd, "wrong1")
        assertTrue(a.findViewById<View>(R.id.ok_btn).isEnabled)
        a.click(R.id.ok_btn)
        assertEquals("未勾选同意《示例应用服务协议》和《隐私协议》", toastText())

        a.click(R.id.agree_iv)
        a.click(R.id.ok_btn)
        waitForToast("账号或密码错误")
        assertNull(UserHelper.user)

        a.type(R.id.edPwd, "secret1")
        a.click(R.id.ok_btn)
        loggedInAs(phone)
        assertTrue(a.isFinishing)
    }

    @Test
    fun smsCodeLoginRefusesAWrongCode() {
        val phone = registered("secret1")
        agree()
        val a = launch<LoginActivity> { putExtra(AppConstants.phoneKey, phone) }
        a.click(R.id.send_code_btn)
        waitFor("code sent") { !a.findViewById<View>(R.id.send_code_btn).isEnabled }
        val code = TestServer.smsCode(phone)
        // The wrong code is the real one plus one, cut to six digits: 123456 gives 123457, and
        // 999999 gives 1000000, whose last six digits 000000 still differ from it.
        a.type(R.id.edVerification, (code.toInt() + 1).toString().padStart(6, '0').takeLast(6))
        a.click(R.id.ok_btn)
        waitForToast("验证码错误或已失效")
        assertNull(UserHelper.user)

        a.type(R.id.edVerification, code)
        a.click(R.id.ok_btn)
        loggedInAs(phone)
    }

    @Test
    fun registerSendsTheCodeThenSavesTheNewUser() {
        val known = launch<RegisterActivity> { putExtra(AppConstants.phoneKey, "13800000000") }
        known.click(R.id.tvGetVerification)
        waitForToast("该手机号已注册")
        assertTrue(known.findViewById<View>(R.id.tvGetVerification).isEnabled)

        val phone = newPhone()
        val a = launch<RegisterActivity> { putExtra(AppConstants.phoneKey, phone) }
        a.click(R.id.tvGetVerification)
        waitForToast("验证码已发送")
        a.type(R.id.edVerification, TestServer.smsCode(phone))
        a.type(R.id.edPwd, "secret1")
        a.click(R.id.tvRegister)
        assertEquals("未勾选同意《示例平台服务协议》和《隐私协议》", toastText())
        a.click(R.id.tvAgree)
        a.click(R.id.tvRegister)
        loggedInAs(phone)
        assertEquals(0, runBlocking { HttpRepository.apiService.loginWithPwd("pass_login", phone, "secret1").code })
    }

    @Test
    fun resetPasswordNeedsTheCodeAndReplacesTheOldPassword() {
        val phone = registered("oldpwd1")
        val a = launch<ForgetPwdActivity> { putExtra(AppConstants.phoneKey, phone) }
        val ok = a.findViewById<View>(R.id.button)
        a.click(R.id.tvCodeText)
        waitForToast("验证码已发送")
        val code = TestServer.smsCode(phone)
        a.type(R.id.edVerification, code)
        a.type(R.id.edPwd, "new12")
        // The five-character password new12 keeps the button off even with a correct code.
        assertFalse(ok.isEnabled)
        // The real code reversed with a 9 added is one character longer than the code, so it can
        // never match.
        a.type(R.id.edVerification, code.reversed() + "9")
        a.type(R.id.edPwd, "newpwd1")
        a.click(R.id.button)
        waitForToast("验证码错误或已失效")
        assertNull(UserHelper.user)

        a.type(R.id.edVerification, code)
        a.click(R.id.button)
        loggedInAs(phone)
        runBlocking {
            // After the reset the old password is refused with code 1 and only the new one answers
            // 0.
            assertEquals(1, HttpRepository.apiService.loginWithPwd("pass_login", phone, "oldpwd1").code)
            assertEquals(0, HttpRepository.apiService.loginWithPwd("pass_login", phone, "newpwd1").code)
        }
    }

    @Test
    fun wechatLoginSignsInAKnownUserAndBindsAPhoneForAnUnknownOne() {
        installWeChat()
        launch<GuidanceLoginActivity>().click(R.id.tv_wechat)
        Robolectric.buildActivity(WXEntryActivity::class.java, wechatAuthResult("seeduser")).setup()
        waitFor("wechat login") { UserHelper.user != null }
        assertEquals("1", UserHelper.user!!.user_id)
        UserHelper.user = null

        launch<GuidanceLoginActivity>().click(R.id.tv_wechat)
        val code = "new" + Random.nextInt(1_000_000)
        Robolectric.buildActivity(WXEntryActivity::class.java, wechatAuthResult(code)).setup()
        val bind = waitForStart(BindingWechatActivity::class.java)
        assertEquals("wx_$code", bind.getStringExtra(AppConstants.wxOpenidKey))
        assertNull(UserHelper.user)

        val b = Robolectric.buildActivity(BindingWechatActivity::class.java, bind).setup().get()
        val phone = newPhone()
        b.type(R.id.phone_input, phone)
        b.click(R.id.sendCodeView)
        waitForToast("验证码已发送")
        b.type(R.id.name_input, TestServer.smsCode(phone))
        b.click(R.id.submit)
        assertEquals("未勾选同意《知行平台服务协议》和《隐私协议》", toastText())
        b.click(R.id.iAgree)
        b.click(R.id.submit)
        waitFor("binding") { UserHelper.user != null }
        assertEquals(phone, UserHelper.user!!.mobile_phone)
        assertEquals("wx_$code", UserHelper.user!!.wx_openid)
    }

    @Test
    fun wechatLoginWithoutWechatOrWithTheNetworkOffEndsTheWaitWithAFailure() {
        launch<GuidanceLoginActivity>().click(R.id.tv_wechat)
        assertEquals("您还未安装微信客户端", toastText())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        installWeChat()
        launch<GuidanceLoginActivity>().click(R.id.tv_wechat)
        val server = System.getProperty("guobiao.server")
        System.setProperty("guobiao.server", "http://127.0.0.1:1") // a closed port
        try {
            Robolectric.buildActivity(WXEntryActivity::class.java, wechatAuthResult("offline")).setup()
            waitForToast(app.getString(R.string.text_authorization_failure))
        } finally {
            System.setProperty("guobiao.server", server)
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(UserHelper.user)
    }
}
