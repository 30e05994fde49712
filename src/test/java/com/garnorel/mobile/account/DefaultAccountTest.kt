/*
 * Checks the default-account screen from both of its entry points. Straight after sign-in, the
 * chosen account becomes the default before the main screen opens. From the More tab, the screen
 * returns a result to the main screen, and a toast confirms the change. AppHost.start and
 * AppHost.stop wrap each test through the @Before and @After methods. The stored default is read
 * back by reopening the screen from More and reading existingDefaultAccount from its view model.
 */
package com.garnorel.mobile.account

import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.BillFragment
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultAccountTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /**
     * Opens the More tab, taps the default-account button and returns the DefaultAccountActivity
     * that the tap starts, obtained through AppHost.follow.
     */
    private fun openDefaultAccountFromMore(main: MainActivity): DefaultAccountActivity {
        AppHost.more(main)
        AppHost.tap(main.findViewById<View>(R.id.defaultAccountButton))
        return AppHost.follow(DefaultAccountActivity::class.java, main).get()
    }

    @Test
    fun aPasscodeAccountChosenOnSignInBecomesTheDefault() {
        // These credentials land on the default-account screen instead of the main screen, so the
        // cast throws ClassCastException if sign-in goes anywhere else.
        val screen = AppHost.signIn("pat.morgan@mail.example", "Garnet#2024") as DefaultAccountActivity
        val shown = AppHost.visibleText(screen)
        assertTrue(shown, shown.contains("Set Default Account"))
        // Inactive accounts go last; nothing is stored yet, so the first is preselected.
        assertEquals("300000000037", screen.viewModel.accountList.last().eAccount)
        assertEquals("300000000011", screen.viewModel.selectedAccount!!.eAccount)

        AppHost.choose(screen, "300000000029")
        AppHost.tap(screen.findViewById<View>(R.id.continueButton))
        assertTrue(AppHost.visibleText(screen).contains("Enter Passcode"))
        // 1111 is wrong: after DONE the prompt comes back, and only 4321 below lets the choice
        // through.
        AppHost.enterPasscode(screen, "1111")
        AppHost.waitUntil { AppHost.visibleText(screen).contains("Incorrect Passcode") }
        AppHost.click(screen, "DONE")
        assertTrue(AppHost.visibleText(screen).contains("Enter Passcode"))
        AppHost.enterPasscode(screen, "4321")

        // The right passcode starts MainActivity and finishes this screen, which the next line
        // checks.
        val main = AppHost.follow(MainActivity::class.java, screen).get()
        assertTrue(screen.isFinishing)
        // The main screen opens on the new default; and it is kept: the More tab's default-account screen shows Lake House as the current default.
        assertEquals("300000000029", AppHost.tab<BillFragment>(main, R.id.navBar_billButton, "BILL_FRAGMENT").accountSelectionViewModel.selectedAccountNumber)
        // Reopening the screen from More shows the stored default both as the existing default and
        // as the preselected choice.
        val again = openDefaultAccountFromMore(main)
        assertEquals("300000000029", again.viewModel.existingDefaultAccount!!.eAccount)
        assertEquals("300000000029", again.viewModel.selectedAccount!!.eAccount)
    }

    @Test
    fun changingTheDefaultFromMoreShowsTheToast() {
        val main = AppHost.signInTo()
        val screen = openDefaultAccountFromMore(main)
        val shown = AppHost.visibleText(screen)
        assertTrue(shown, shown.contains("Save"))
        assertEquals("300000000011", screen.viewModel.existingDefaultAccount!!.eAccount)

        AppHost.choose(screen, "300000000052")
        AppHost.tap(screen.findViewById<View>(R.id.continueButton))
        // From More the screen finishes with a result and starts nothing. Robolectric does not
        // pass that result back by itself, so the test hands the screen's result code and intent
        // to the main screen through receiveResult.
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).nextStartedActivity == null)
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // idle lets the main screen handle the result before the toast text is read.
        AppHost.idle()
        assertEquals("Your default account has successfully been updated.", AppHost.toast())

        // The picker lists the new default first.
        val more = AppHost.tab<MoreFragment>(main, R.id.navBar_moreButton, "MORE_FRAGMENT")
        // The new default moves to the top of the picker's list, and reopening the screen shows it
        // as the stored default.
        assertEquals("300000000052", more.accountSelectionViewModel.accountList.first().eAccount)
        assertEquals("300000000052", openDefaultAccountFromMore(main).viewModel.existingDefaultAccount!!.eAccount)
    }
}
