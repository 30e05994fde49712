package com.garnorel.mobile.more

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.LKETextInputControl
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the More-tab tests (account information, profile, e-mails, notifications) share. */
object MoreScreens {
    const val PAT = "pat.morgan@mail.example"

    /** Signs pat in, chooses [account] on the default-account screen and opens the More tab. */
    fun patMore(account: String = "300000000011"): MainActivity {
        val default = AppHost.signIn(PAT, "Garnet#2024") as DefaultAccountActivity
        choose(default, account)
        return more(AppHost.follow(MainActivity::class.java, default).get())
    }

    /** Signs sam in (accepting the newer terms), keeps his first account and opens the More tab. */
    fun samMore(): MainActivity {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.type(auth, R.id.userNameText, "sam.rivera@mail.example")
        AppHost.type(auth, R.id.passwordText, "Sunrise#77")
        auth.findViewById<View>(R.id.signinButton).performClick()
        var started: Intent? = null
        AppHost.waitUntil {
            if (AppHost.visibleText(auth).contains("Use Biometric Sign In?")) AppHost.click(auth, "Not Now")
            started = shadowOf(auth).nextStartedActivity
            started != null
        }
        val tos = AppHost.build(started!!)
        AppHost.waitUntil { tos.findViewById<View>(R.id.checkboxLayout).isShown }
        tos.findViewById<View>(R.id.checkboxLayout).performClick()
        check(tos.findViewById<CheckBox>(R.id.checkbox).isChecked)
        tos.findViewById<View>(R.id.continueButton).performClick()
        AppHost.waitUntil { tos.isFinishing }
        shadowOf(auth).receiveResult(started, Activity.RESULT_OK, null)
        val default = AppHost.follow(DefaultAccountActivity::class.java, auth).get()
        default.findViewById<View>(R.id.continueButton).performClick()
        return more(AppHost.follow(MainActivity::class.java, default).get())
    }

    private fun choose(default: DefaultAccountActivity, account: String) {
        val list = default.findViewById<RecyclerView>(R.id.accountsList)
        val index = default.viewModel.accountListItems.indexOfFirst { it.serviceAccount.eAccount == account }
        if (index > 0) {
            list.scrollToPosition(index)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        }
        default.findViewById<View>(R.id.continueButton).performClick()
    }

    fun more(main: MainActivity): MainActivity {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navBar_moreButton
        AppHost.waitUntil { main.findViewById<View>(R.id.accountInfoButton)?.isShown == true }
        return main
    }

    /** Taps the view [id] of [from] and returns the screen it opens. */
    fun open(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        return AppHost.next(from)
    }

    fun textOf(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { textOf(view.getChildAt(it)) }
        else -> ""
    }

    /** The row of the list [listId] that shows [text]. */
    fun row(activity: Activity, listId: Int, text: String): View? {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isShown && textOf(it).contains(text) }
    }

    fun rows(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { textOf(it) }
    }

    fun control(activity: Activity, id: Int): LKETextInputControl = activity.findViewById(id)

    /** Touches a text field as a finger would (screens note which field is being edited on touch). */
    fun touch(activity: Activity, id: Int) {
        val edit = control(activity, id).findViewById<View>(R.id.textInputEditText)
        val now = SystemClock.uptimeMillis()
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    /** The text of the last toast shown (the app's toasts use the toast_layout view). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMsg)?.text?.toString()
}
