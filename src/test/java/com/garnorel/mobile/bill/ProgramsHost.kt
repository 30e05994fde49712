package com.garnorel.mobile.bill

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.main.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers of the bank/Auto Pay/paperless/arrangement/reconnect tests (issue 11). */
object ProgramsHost {
    /**
     * Signs in as [user] from the launcher (accepting new terms if asked), picks [account] as default when
     * asked and returns the main screen once its bill has loaded.
     */
    fun signInTo(account: String, user: String = "pat.morgan@mail.example", password: String = "Garnet#2024"): MainActivity {
        val auth = AppHost.launch() as AuthenticationActivity
        AppHost.type(auth, R.id.userNameText, user)
        AppHost.type(auth, R.id.passwordText, password)
        auth.findViewById<View>(R.id.signinButton).performClick()
        var started: Intent? = null
        AppHost.waitUntil {
            if (AppHost.visibleText(auth).contains("Use Biometric Sign In?")) AppHost.click(auth, "Not Now")
            started = shadowOf(auth).nextStartedActivity
            started != null
        }
        if (started!!.component!!.className == TosActivity::class.java.name) {
            val tos = AppHost.build(started!!)
            AppHost.waitUntil { shadowOf(tos.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
            tos.findViewById<CheckBox>(R.id.checkbox).isChecked = true
            tos.findViewById<View>(R.id.continueButton).performClick()
            AppHost.waitUntil { tos.isFinishing }
            shadowOf(auth).receiveResult(started, Activity.RESULT_OK, null)
            started = null
            AppHost.waitUntil { started = shadowOf(auth).nextStartedActivity; started != null }
        }
        val next = AppHost.build(started!!)
        if (next is MainActivity) return next.also { waitForBill(it) }
        val pick = next as DefaultAccountActivity
        waitRow(pick.findViewById(R.id.accountsList), account).performClick()
        pick.findViewById<View>(R.id.continueButton).performClick()
        return (AppHost.next(pick) as MainActivity).also { waitForBill(it) }
    }

    /** Pulls the Bill tab down to refresh it, as a user does to see changes made elsewhere. */
    fun pullToRefresh(main: Activity) {
        val layout = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val bill = ViewModelProvider(main as ComponentActivity, LKEViewModelFactory)[BillViewModel::class.java]
        AppHost.waitUntil { !bill.loading && bill.accountState != null }
    }

    /** Like AppHost.waitUntil, but the main looper's clock moves on too, so button animations end. */
    fun waitTicking(condition: () -> Boolean) = AppHost.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** Like AppHost.next, for a screen that starts the next one when a button's animation ends. */
    fun nextTicking(from: Activity): Activity {
        var intent: Intent? = null
        waitTicking { intent = shadowOf(from).nextStartedActivity; intent != null }
        return AppHost.build(intent!!)
    }

    fun waitForBill(main: Activity) = AppHost.waitUntil { AppHost.visibleText(main).contains("$") }

    /** The first shown TextView whose text contains [part]. */
    fun findText(activity: Activity, part: String): View? = findIn(activity.window.decorView, part)
        ?: AppHost.dialog()?.window?.decorView?.let { findIn(it, part) }

    /** The first shown TextView under [view] whose text contains [part]. */
    fun findText(view: View, part: String): View? = findIn(view, part)

    private fun findIn(view: View, part: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString().contains(part, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), part)?.let { return it }
        return null
    }

    /**
     * The row of [list] showing [part], scrolled into view (rows are laid out on the next frame, so the
     * main looper's clock moves on), or null.
     */
    fun findRow(list: RecyclerView, part: String): View? {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val row = list.layoutManager?.findViewByPosition(i) ?: continue
            if (findIn(row, part) != null) return row
        }
        return null
    }

    /** Waits until [list] shows a row with [part] and returns it. */
    fun waitRow(list: RecyclerView, part: String): View {
        var row: View? = null
        AppHost.waitUntil { row = findRow(list, part); row != null }
        return row!!
    }

    /** The row of a RecyclerView that holds [view]. */
    fun rowOf(view: View): View {
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Clicks the program card (Auto Pay, Paperless Billing, Payment Arrangement) whose text holds [title]. */
    fun clickProgram(main: Activity, title: String) {
        val programs = main.findViewById<RecyclerView>(R.id.programsRecyclerView)
        AppHost.waitUntil { findIn(programs, title) != null }
        rowOf(findIn(programs, title)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
