package com.ralvidex.guobiao.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ralvidex.guobiao.MyApplication
import com.ralvidex.guobiao.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): starts stubs/server and launches the launcher activity against it
 * as a new user would. It saves the consent dialog that shows first to target/screenshots/consent.png,
 * agrees through the dialog's button and saves the main screen it opens to target/screenshots/start.png.
 * Not part of the default test run.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Runs the main looper 100 times with a 30 ms pause each, about 3 s in all, so other threads
     * have time to post work to it and that work runs before the next step.
     */
    private fun settle() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }

    private fun save(view: View, name: String) {
        // The bitmap takes the view's laid-out size, and Bitmap.createBitmap throws if either side
        // is zero, so call this only after settle.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + out.absolutePath)
    }

    @Test
    fun start() {
        println("backend stand-in at " + TestServer.server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        ActivityScenario.launch<android.app.Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            settle()
            // The cast fails unless the newest dialog is the consent dialog.
            val consent = ShadowDialog.getLatestDialog() as MaterialDialog
            save(consent.window!!.decorView, "consent.png")
            consent.getActionButton(WhichButton.POSITIVE).performClick()
        }
        // Robolectric only records the activity that the click started, so it is launched here by
        // hand.
        val main: Intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<android.app.Activity>(main).use { scenario ->
            settle()
            scenario.onActivity { save(it.window.decorView, "start.png") }
        }
    }
}
