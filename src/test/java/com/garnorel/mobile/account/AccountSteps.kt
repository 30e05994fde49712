package com.garnorel.mobile.account

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.main.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the account, terms, log-out and maintenance tests share. */
object AccountSteps {
    /** Signs pat.morgan in, keeps the default account the screen offers (Home, …011) and opens the main screen. */
    fun signInPat(): MainActivity {
        val default = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        default.findViewById<View>(R.id.continueButton).performClick()
        return AppHost.follow(MainActivity::class.java, default).get()
    }

    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the account picker of [tab] and taps the row of [accountNumber]. */
    fun pick(tab: BaseAccountPickerFragment, accountNumber: String) {
        tab.requireView().findViewById<View>(R.id.accountPickerSelectedView).performClick()
        idle()
        val index = tab.accountSelectionViewModel.accountListItems.indexOfFirst { it.accountNumber == accountNumber }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(index)
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    fun tab(main: Activity, tag: String): Fragment =
        (main as MainActivity).supportFragmentManager.findFragmentByTag(tag)!!
}
