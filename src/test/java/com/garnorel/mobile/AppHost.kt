package com.garnorel.mobile

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.splash.SplashActivity
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part in the start and the tests: the portal stand-in in its own process (the settings that
 * point the app's hosts at it are in the build), the device's keystore, starting the activities the app
 * asks for, letting the main looper run while the network answers, and reading what a screen shows.
 */
object AppHost {
    private var portal: Process? = null
    val maintenanceFlag = File(System.getProperty("java.io.tmpdir"), "portal-maintenance-" + ProcessHandle.current().pid())

    /** Starts a fresh portal stand-in (its data as the data file gives it) and the device's keystore. */
    fun start(tokenSeconds: Long = 3600) {
        stop()
        maintenanceFlag.delete()
        AndroidKeyStoreProvider.install()
        // A new app process starts with a new report; the tests share one JVM.
        ReportOutageState.shared = ReportOutageState()
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "-Dportal.tokenSeconds=$tokenSeconds", "-cp", System.getProperty("java.class.path"),
            "com.garnorel.portal.PortalServer", "443", System.getProperty("portal.keystore"),
            System.getProperty("portal.password"), System.getProperty("portal.data"), maintenanceFlag.path)
            .redirectErrorStream(true).start()
        portal = process
        val output = process.inputStream.bufferedReader()
        val ready = output.readLine()
        check(ready != null && ready.contains("ready")) { "portal stand-in did not start: $ready" }
        Thread { output.forEachLine { println("portal: $it") } }.apply { isDaemon = true }.start()
    }

    fun stop() {
        portal?.let { it.destroy(); it.waitFor() }
        portal = null
    }

    /** Runs the main looper until [condition] holds, while the app's calls to the portal answer. */
    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) =
        check(runUntil(timeoutMs, condition)) { "timed out waiting" }

    /** Runs the main looper until [condition] holds or [timeoutMs] has passed; says whether it held. */
    fun runUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts the activity that [from] (or the application) asked for last, as the system would. */
    fun <T : Activity> follow(expected: Class<T>, from: Activity? = null): ActivityController<T> {
        var intent: android.content.Intent? = null
        waitUntil {
            intent = (if (from != null) shadowOf(from).nextStartedActivity
            else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) ?: intent
            intent?.component?.className == expected.name
        }
        return Robolectric.buildActivity(expected, intent).setup()
    }

    /** Starts the activity that [from] (or the application) asks for next, whichever it is. */
    fun next(from: Activity? = null): Activity {
        var intent: android.content.Intent? = null
        waitUntil {
            intent = (if (from != null) shadowOf(from).nextStartedActivity
            else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            intent != null
        }
        return build(intent!!)
    }

    /** Starts the app from its launcher; without a stored credential it goes on to the sign-in screen. */
    fun launch(): Activity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** Signs in from the launcher as a user would and returns the screen the app goes to next. */
    fun signIn(username: String, password: String, auth: AuthenticationActivity = launch() as AuthenticationActivity): Activity {
        type(auth, R.id.userNameText, username)
        type(auth, R.id.passwordText, password)
        auth.findViewById<View>(R.id.signinButton).performClick()
        var started: android.content.Intent? = null
        waitUntil {
            started = shadowOf(auth).nextStartedActivity
            started != null || dialog() != null
        }
        if (started == null && visibleText(auth).contains("Use Biometric Sign In?")) click(auth, "Not Now")
        return if (started != null) build(started!!) else next(auth)
    }

    @Suppress("UNCHECKED_CAST")
    fun build(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Clicks the shown view (in a dialog over the activity first) whose text is [text]. */
    fun click(activity: Activity, text: String) {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString().equals(text, ignoreCase = true)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val view = dialog()?.window?.decorView?.let { find(it) } ?: find(activity.window.decorView)
        checkNotNull(view) { "no \"$text\" shown" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<LKETextInputControl>(id).setText(text)

    /** The texts a person sees: the activity's window and any dialog shown over it. */
    fun visibleText(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialog()?.window?.decorView?.let { walk(it) }
        return texts.joinToString("\n")
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Writes what the activity (and a dialog over it) shows as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        file.parentFile.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
