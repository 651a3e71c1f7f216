/*
 * Runs the app's API client against the stub server. One test signs up a phone number with an SMS
 * code and then logs in with the password. The other builds a throwaway Retrofit interface with
 * the app's coroutine call adapter and checks that a 200 reply with a null body fails the Deferred
 * instead of leaving it pending.
 */
package com.ralvidex.guobiao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.api.CoroutineCallAdapterFactory
import com.ralvidex.guobiao.api.HttpRepository
import com.ralvidex.guobiao.model.UserInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.fastjson.FastJsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@RunWith(AndroidJUnit4::class)
class ApiTest {

    @Test
    fun smsCodeRegisterThenPasswordLogin() = runBlocking {
        // Reading the lazy property starts the stub server before the first request goes out.
        TestServer.server
        val api = HttpRepository.apiService
        val phone = "13900000001"
        assertEquals("0", api.isRegister("sel_phone", phone))
        assertEquals(0, api.sendSms("sendCode", phone, 1).code)
        // The code is read from the server's log, where the send above recorded it.
        val registered = api.register("phone_register", phone, TestServer.smsCode(phone), "secret1")
        assertEquals(0, registered.code)
        assertNotNull(registered.data!!.user_id)

        val login = api.loginWithPwd("pass_login", phone, "secret1")
        assertEquals(0, login.code)
        // Both calls must return the same user id, which ties the login to the account just
        // created.
        assertEquals(registered.data!!.user_id, login.data!!.user_id)
        assertNotEquals(0, api.loginWithPwd("pass_login", phone, "wrong").code)
    }

    private interface DeferredApi {
        @FormUrlEncoded
        @POST("user.php")
        fun isWxRegister(@Field("hanshu") hanshu: String, @Field("openid") openid: String): Deferred<UserInfo>
    }

    @Test
    fun aDeferredCallWithAnEmptyBodyFailsInsteadOfWaitingForever() = runBlocking {
        TestServer.server
        // Uses the app's own OkHttp client, so the request reaches the stub server the same way
        // the app's requests do.
        val api = Retrofit.Builder().baseUrl(HttpRepository.serverUrl("https://m.app.example/mobile/api_qd/"))
            .addCallAdapterFactory(CoroutineCallAdapterFactory()).addConverterFactory(FastJsonConverterFactory.create())
            .client(HttpRepository.mClient).build().create(DeferredApi::class.java)
        // An unknown WeChat account: the server answers 200 with the body "null".
        val failure = runCatching { withTimeout(10_000) { api.isWxRegister("wx_dl", "wx_nobody").await() } }
        // If the Deferred never completed, withTimeout would throw a cancellation exception after
        // 10 s instead, and this check would fail.
        assertTrue(failure.exceptionOrNull() is NullPointerException)
    }
}
