package com.ralvidex.guobiao.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvidex.guobiao.TestServer
import com.ralvidex.guobiao.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts stubs/server, launches the launcher activity against it
 * and saves what shows to target/screenshots/start.png. Not part of the default test run.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("backend stand-in at " + TestServer.server.baseUrl())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(30)
            }
            scenario.onActivity { activity ->
                val decor = activity.window.decorView
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                decor.draw(Canvas(bitmap))
                val out = File("target/screenshots/start.png")
                out.parentFile!!.mkdirs()
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: " + out.absolutePath)
            }
        }
    }
}
