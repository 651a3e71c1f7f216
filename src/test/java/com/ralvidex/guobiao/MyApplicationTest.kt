/*
 * Checks what starting MyApplication sets up under Robolectric: the static instance, the video
 * directory and tracking of the current activity. It also checks that an ObjectBox store exists
 * exactly when its native library can load on this machine.
 */
package com.ralvidex.guobiao

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.model.LabelModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.ObjectBoxManager
import io.objectbox.internal.NativeLibraryLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class MyApplicationTest {

    @Test
    fun startsThroughMyApplicationAndTracksTheTopActivity() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertSame(app, MyApplication.instance)
        assertTrue(AppConstants.videoDir.endsWith("video"))

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // After setup the activity is tracked; after destroy the tracked reference is cleared to
        // null.
        assertSame(controller.get(), app.getCurrentActivity()?.get())
        controller.destroy()
        assertNull(app.getCurrentActivity())
    }

    @Test
    fun objectBoxIsReadyWhereItsNativeLibraryLoads() {
        val loads = try {
            // Probing the loader first gives the expected outcome for this machine, so the test
            // holds on hosts with and without the library.
            NativeLibraryLoader.ensureLoaded(); true
        } catch (e: Throwable) {
            false
        }
        ApplicationProvider.getApplicationContext<MyApplication>()
        // On arm64 no desktop library exists: the start must have gone on without a store.
        assertEquals(loads, runCatching { ObjectBoxManager.boxStore }.isSuccess)
        if (loads) {
            val box = ObjectBoxManager.boxStore.boxFor(LabelModel::class.java)
            // A put and get round trip shows the store is usable, not just created.
            val id = box.put(LabelModel(title = "java"))
            assertEquals("java", box.get(id).title)
        }
    }
}
