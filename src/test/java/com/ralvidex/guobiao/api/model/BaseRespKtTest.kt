/*
 * Pins down the two BaseResp checks: dataConvert hands back the data for code 200 and null
 * otherwise, while isSuccess is true for code 0. When either rejects a response, its message is
 * shown as a toast, so the main looper is idled before the toast text is read.
 */
package com.ralvidex.guobiao.api.model

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class BaseRespKtTest {

    @Test
    fun dataConvertGivesDataOnlyForCode200AndToastsTheMessageOtherwise() {
        assertEquals("ok", BaseResp(200, "", "", "ok").dataConvert())
        assertNull(BaseResp(0, "denied", "", "ok").dataConvert())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun isSuccessMeansCode0() {
        assertTrue(BaseResp<String>(0).isSuccess())
        assertFalse(BaseResp<String>(200, "no").isSuccess())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no", ShadowToast.getTextOfLatestToast())
    }
}
