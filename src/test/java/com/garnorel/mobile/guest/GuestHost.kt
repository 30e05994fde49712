package com.garnorel.mobile.guest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The guest's side of the tests: the sign-in screen's guest entry, waiting while buttons animate. */
object GuestHost {
    /** From the launcher to the sign-in screen's "Guest Access" and the guest home screen. */
    fun home(): GuestActivity {
        val auth = AppHost.launch()
        auth.findViewById<View>(R.id.guestAccessButton).performClick()
        return AppHost.follow(GuestActivity::class.java, auth).get()
    }

    /** Like AppHost.waitUntil, but the main looper's clock moves on too, so button animations end. */
    fun waitUntil(condition: () -> Boolean) = AppHost.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** Lets the main looper run half a second of its clock (layout passes, posted callbacks). */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The next started activity of [expected]'s class, built as the system would; the others are dropped. */
    fun <T : Activity> follow(expected: Class<T>): T {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity ?: intent
            intent?.component?.className == expected.name
        }
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** The edit text inside an LKETextInputControl. */
    fun edit(activity: Activity, id: Int): LKETextInputEditText =
        activity.findViewById<LKETextInputControl>(id).findViewById(R.id.textInputEditText)

    /** Touches a field as a finger would (its touch listener runs), then types into it. */
    fun touchAndType(activity: Activity, id: Int, text: String) {
        val field = edit(activity, id)
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppHost.type(activity, id, text)
    }

    fun error(activity: Activity, id: Int): String? = activity.findViewById<LKETextInputControl>(id).error

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the dialog shown last holds [text]. */
    fun dialogShows(text: String) = AppHost.dialog()?.window?.decorView?.let { contains(it, text) } ?: false

    private fun contains(view: View, text: String): Boolean {
        if (view is android.widget.TextView && view.text.toString().contains(text)) return true
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) if (contains(view.getChildAt(i), text)) return true
        return false
    }
}
