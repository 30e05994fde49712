/*
 * Drives the signed-in main screen under Robolectric through the AppHost helpers and checks that
 * an account picked in one bottom-navigation tab carries over to the Bill, Outage, Usage and More
 * tabs. Each test switches tabs by button id and fragment tag, picks accounts by number, and waits
 * on visible text or view-model fields instead of fixed delays. AppHost.start runs before every
 * test and AppHost.stop after it, through the @Before and @After methods. Passcode prompts are
 * part of the same flow: the right code lets a pick through, while wrong codes keep the previous
 * account selected until the account is locked.
 */
package com.garnorel.mobile.account

import android.view.View
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.BillFragment
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.outage.OutageFragment
import com.garnorel.mobile.usage.UsageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountPickerTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun eachTabReloadsForTheAccountPicked() {
        val main = AppHost.signInTo()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // The Bill content for the account selected at sign-in must be on screen before any pick,
        // so each later wait sees a change that the pick caused.
        AppHost.waitUntil { AppHost.visibleText(main).contains("122.44") }

        // tab takes the navigation button id and the fragment's tag, and returns the fragment
        // itself so that its view models can be read directly.
        val bill = AppHost.tab<BillFragment>(main, R.id.navBar_billButton, "BILL_FRAGMENT")
        AppHost.pick(bill, "300000000045")
        AppHost.waitUntil { AppHost.visibleText(main).contains("96.12") }

        // Lake House has a passcode: asked first, then the Outage tab shows its outage.
        val outage = AppHost.tab<OutageFragment>(main, R.id.navBar_outageButton, "OUTAGE_FRAGMENT")
        AppHost.pick(outage, "300000000029")
        // No wait is needed here: the assertion expects the passcode prompt to be on screen as
        // soon as pick returns.
        assertTrue(AppHost.visibleText(main).contains("Enter Passcode"))
        AppHost.enterPasscode(main, "4321")
        // The loading flag is awaited as well as the id, so the details toggle is tapped only
        // after the outage for the new account is in place.
        AppHost.waitUntil { outage.viewModel.accountId == "300000000029" && outage.viewModel.loading == false }
        AppHost.tap(main.findViewById<View>(R.id.outageDetailsToggleLayout))
        AppHost.waitUntil { AppHost.visibleText(main).contains("Storm damage") }

        val usage = AppHost.tab<UsageFragment>(main, R.id.navBar_usageButton, "USAGE_FRAGMENT")
        // Usage opens on the account picked in Outage, which shows that the selection is shared
        // across tabs rather than kept per tab.
        assertEquals("300000000029", usage.accountSelectionViewModel.selectedAccountNumber)
        AppHost.pick(usage, "300000000052")
        AppHost.waitUntil { AppHost.visibleText(main).contains("300000000052") }

        val more = AppHost.tab<MoreFragment>(main, R.id.navBar_moreButton, "MORE_FRAGMENT")
        AppHost.pick(more, "300000000060")
        // The More tab is checked through its view model's service account, not through screen
        // text.
        AppHost.waitUntil { more.viewModel.serviceAccount.eAccount == "300000000060" }

        // Back on the Bill tab, the bill is the Cabin's.
        AppHost.tap(nav.findViewById<View>(R.id.navBar_billButton))
        // Bill was last left on 300000000045, so this wait passes only if returning to the tab
        // reloads it for the account picked in More.
        AppHost.waitUntil { bill.viewModel.accountState?.account?.eAccount == "300000000060" }
    }

    @Test
    fun theLastAccountIsReachedUnderTheLakeHouseBanners() {
        // Lake House shows two banners above the picker; the open list's last row (the inactive Old
        // Apartment) is still tapped whole, before scrolling the page closes the list.
        val main = AppHost.signInTo()
        val bill = AppHost.billFor(main, "300000000029", "4321")
        // This confirms that the target is the last row of the list before it is tapped, so the
        // test really reaches the bottom of the list.
        assertEquals("300000000037", bill.accountSelectionViewModel.accountListItems.last().accountNumber)
        AppHost.pick(bill, "300000000037")
        AppHost.waitUntil { bill.viewModel.accountState?.account?.eAccount == "300000000037" }
        AppHost.waitUntil { AppHost.visibleText(main).contains("300000000037") }
    }

    @Test
    fun wrongPasscodesKeepTheAccountAndThenLockIt() {
        val main = AppHost.signInTo()
        val bill = AppHost.tab<BillFragment>(main, R.id.navBar_billButton, "BILL_FRAGMENT")
        AppHost.pick(bill, "300000000029")
        AppHost.enterPasscode(main, "1234")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Incorrect Passcode") }
        AppHost.click(main, "CANCEL")
        // CANCEL after a wrong code leaves the selection on 300000000011, the account that was
        // selected before the pick.
        assertEquals("300000000011", bill.accountSelectionViewModel.selectedAccountNumber)

        // DONE asks again; the third wrong passcode locks the account, and a later tap only says so.
        AppHost.pick(bill, "300000000029")
        AppHost.enterPasscode(main, "1234")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Incorrect Passcode") }
        // DONE, unlike CANCEL, brings the prompt back for the same account, so the next code is
        // entered without picking again.
        AppHost.click(main, "DONE")
        AppHost.enterPasscode(main, "5678")
        // This is the third wrong code over both prompts (1234, 1234, 5678), so the count of wrong
        // codes carries across CANCEL and a fresh pick.
        AppHost.waitUntil { AppHost.visibleText(main).contains("Account Locked") }
        AppHost.click(main, "OK")
        AppHost.pick(bill, "300000000029")
        // No passcode is asked for this time: the locked account is refused at once, and the
        // selection stays unchanged.
        assertTrue(AppHost.visibleText(main).contains("Account Locked"))
        assertEquals("300000000011", bill.accountSelectionViewModel.selectedAccountNumber)
    }
}
