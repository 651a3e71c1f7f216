/*
 * Calls the version, preference and image helpers with fixed inputs under Robolectric and checks
 * each result.
 */
package com.ralvidex.guobiao.utils

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import kotlin.random.Random

@RunWith(AndroidJUnit4::class)
class UtilsTest {

    @Test
    fun versionsCompareNumericallyPartByPart() {
        // For 1.0.9 against 1.0.10, the third parts compare as 9 < 10 and give -1, where a text
        // compare would put "10" first. 1.2 equals 1.2.0, so a missing part counts as 0.
        assertEquals(-1, VersionComparator.compare("1.0.9", "1.0.10"))
        assertEquals(1, VersionComparator.compare("2.0", "1.9.9"))
        assertEquals(0, VersionComparator.compare("1.2", "1.2.0"))
    }

    @Test
    fun preferencesReadBackAsTheDefaultsType() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The default's type picks what is read: false gives a Boolean, "" gives a String.
        assertEquals(false, PreferenceUtils[context, AppConstants.isAgree2Key, false])
        PreferenceUtils.put(context, AppConstants.isAgree2Key, true)
        PreferenceUtils.put(context, AppConstants.userInfoKey, "{}")
        assertEquals(true, PreferenceUtils.get(context, AppConstants.isAgree2Key, false))
        assertEquals("{}", PreferenceUtils[context, AppConstants.userInfoKey, ""])
    }

    @Test
    fun imageUrlsGainTheHostOnlyWhenRelative() {
        assertEquals("https://a.example/x.png", ImageUtils.toFullUrl("https://a.example/x.png"))
        assertEquals("http://m.edu-app.example/x.png", ImageUtils.toFullUrl("/x.png"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun jpegIsCompressedToAbout30Kb() {
        val random = Random(1)
        // Seeded noise with full alpha is the same on every run and compresses poorly, so the size
        // limit is really exercised. The check allows up to 61 440 bytes.
        val pixels = IntArray(400 * 400) { random.nextInt() or (0xFF shl 24) }
        val bitmap = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888)
        val jpeg = ImageUtils.compressToJpegLimit(bitmap)
        assertTrue(jpeg.size in 1..60 * 1024)
    }
}
