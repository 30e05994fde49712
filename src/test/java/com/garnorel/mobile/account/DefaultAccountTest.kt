package com.garnorel.mobile.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.BillFragment
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DefaultAccountTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Taps the row of [accountNumber] on the default-account screen. */
    private fun choose(screen: DefaultAccountActivity, accountNumber: String) {
        val index = screen.viewModel.accountListItems.indexOfFirst { it.serviceAccount.eAccount == accountNumber }
        val list = screen.findViewById<RecyclerView>(R.id.accountsList)
        list.scrollToPosition(index)
        AccountSteps.idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun enterPasscode(activity: Activity, passcode: String) {
        AppHost.dialog()!!.findViewById<EditText>(R.id.inputPasscode).setText(passcode)
        AppHost.click(activity, "DONE")
    }

    private fun openDefaultAccountFromMore(main: MainActivity): DefaultAccountActivity {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navBar_moreButton
        AppHost.waitUntil { main.findViewById<View>(R.id.defaultAccountButton)?.isShown == true }
        main.findViewById<View>(R.id.defaultAccountButton).performClick()
        return AppHost.follow(DefaultAccountActivity::class.java, main).get()
    }

    @Test
    fun aPasscodeAccountChosenOnSignInBecomesTheDefault() {
        val screen = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        val shown = AppHost.visibleText(screen)
        assertTrue(shown, shown.contains("Set Default Account"))
        // Inactive accounts go last; nothing is stored yet, so the first is preselected.
        assertEquals("300000000037", screen.viewModel.accountList.last().eAccount)
        assertEquals("300000000011", screen.viewModel.selectedAccount!!.eAccount)

        choose(screen, "300000000029")
        screen.findViewById<View>(R.id.continueButton).performClick()
        assertTrue(AppHost.visibleText(screen).contains("Enter Passcode"))
        enterPasscode(screen, "1111")
        AppHost.waitUntil { AppHost.visibleText(screen).contains("Incorrect Passcode") }
        AppHost.click(screen, "DONE")
        assertTrue(AppHost.visibleText(screen).contains("Enter Passcode"))
        enterPasscode(screen, "4321")

        val main = AppHost.follow(MainActivity::class.java, screen).get()
        assertTrue(screen.isFinishing)
        // The main screen opens on the new default; and it is kept: the More tab's default-account screen shows Lake House as the current default.
        assertEquals("300000000029", (AccountSteps.tab(main, "BILL_FRAGMENT") as BillFragment).accountSelectionViewModel.selectedAccountNumber)
        val again = openDefaultAccountFromMore(main)
        assertEquals("300000000029", again.viewModel.existingDefaultAccount!!.eAccount)
        assertEquals("300000000029", again.viewModel.selectedAccount!!.eAccount)
    }

    @Test
    fun changingTheDefaultFromMoreShowsTheToast() {
        val main = AccountSteps.signInPat()
        val screen = openDefaultAccountFromMore(main)
        val shown = AppHost.visibleText(screen)
        assertTrue(shown, shown.contains("Save"))
        assertEquals("300000000011", screen.viewModel.existingDefaultAccount!!.eAccount)

        choose(screen, "300000000052")
        screen.findViewById<View>(R.id.continueButton).performClick()
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).nextStartedActivity == null)
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AccountSteps.idle()
        val toast = ShadowToast.getLatestToast()
        assertEquals("Your default account has successfully been updated.",
            toast.view!!.findViewById<TextView>(R.id.toastMsg).text.toString())

        // The picker lists the new default first.
        val more = AccountSteps.tab(main, "MORE_FRAGMENT") as MoreFragment
        assertEquals("300000000052", more.accountSelectionViewModel.accountList.first().eAccount)
        assertEquals("300000000052", openDefaultAccountFromMore(main).viewModel.existingDefaultAccount!!.eAccount)
    }
}
