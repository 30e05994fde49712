package com.garnorel.mobile.outage

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.BaseAccountPickerFragment
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the outage and usage tests share. */
object OutageSteps {
    /** Signs pat.morgan in from the launcher, picks [account] as the default account and opens the main screen. */
    fun signInTo(account: String): MainActivity {
        val picker = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        val list = picker.findViewById<RecyclerView>(R.id.accountsList)
        val index = picker.adaptor.serviceAccounts.indexOfFirst { it.serviceAccount.eAccount == account }
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        picker.findViewById<View>(R.id.continueButton).performClick()
        return AppHost.follow(MainActivity::class.java, picker).get()
    }

    /** Selects a bottom-bar tab and returns its fragment. */
    fun <T : Fragment> tab(main: MainActivity, item: Int, tag: String): T {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        idle()
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Opens the account picker of [tab], taps [account] and, when asked, enters [passcode]. */
    fun pick(main: MainActivity, tab: BaseAccountPickerFragment, account: String, passcode: String? = null) {
        tab.requireView().findViewById<View>(R.id.accountPickerSelectedView).performClick()
        idle()
        val index = tab.accountSelectionViewModel.accountListItems.indexOfFirst { it.accountNumber == account }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(index)
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        if (passcode != null) {
            AppHost.dialog()!!.findViewById<EditText>(R.id.inputPasscode).setText(passcode)
            AppHost.click(main, "DONE")
        }
    }

    /** Like AppHost.waitUntil, but lets the looper's clock run too (layout passes, animations). */
    fun waitUntil(condition: () -> Boolean) = AppHost.waitUntil { idle(50); condition() }

    /** Lets the main looper's clock run (animations, delayed posts). */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
