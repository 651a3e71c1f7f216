package com.ralvidex.guobiao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.api.HttpRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ApiTest {

    @Test
    fun smsCodeRegisterThenPasswordLogin() = runBlocking {
        TestServer.server
        val api = HttpRepository.apiService
        val phone = "13900000001"
        assertEquals("0", api.isRegister("sel_phone", phone))
        assertEquals(0, api.sendSms("sendCode", phone, 1).code)
        val registered = api.register("phone_register", phone, TestServer.smsCode(phone), "secret1")
        assertEquals(0, registered.code)
        assertNotNull(registered.data!!.user_id)

        val login = api.loginWithPwd("pass_login", phone, "secret1")
        assertEquals(0, login.code)
        assertEquals(registered.data!!.user_id, login.data!!.user_id)
        assertNotEquals(0, api.loginWithPwd("pass_login", phone, "wrong").code)
    }
}
