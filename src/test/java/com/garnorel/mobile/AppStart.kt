package com.garnorel.mobile

import android.app.Activity
import android.content.Intent
import com.garnorel.mobile.splash.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app from its launcher under Robolectric against the portal stand-in, starts
 * each activity the app asks for, as the system would, and writes every screen it shows into
 * target/screens as a PNG with the screen's visible text beside it. It does nothing a user would do.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStart {
    @After
    fun stop() = AppHost.stop()

    @Test
    fun start() {
        AppHost.start()
        val out = File(System.getProperty("start.out", "target/screens"))
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (screen in 1..10) {
            var next: Intent? = null
            AppHost.runUntil(8000) {
                next = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                next != null
            }
            val name = "%02d-%s".format(screen, activity.javaClass.simpleName)
            val text = AppHost.visibleText(activity)
            AppHost.screenshot(activity, File(out, "$name.png"))
            File(out, "$name.txt").writeText(text)
            println("screen $name:\n$text\n")
            val intent = next ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }
    }
}
