package com.garnorel.mobile.account

import android.view.View
import android.widget.EditText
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

    private fun enterPasscode(activity: android.app.Activity, passcode: String) {
        AppHost.dialog()!!.findViewById<EditText>(R.id.inputPasscode).setText(passcode)
        AppHost.click(activity, "DONE")
    }

    @Test
    fun eachTabReloadsForTheAccountPicked() {
        val main = AccountSteps.signInPat()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        AppHost.waitUntil { AppHost.visibleText(main).contains("182.44") }

        val bill = AccountSteps.tab(main, "BILL_FRAGMENT") as BillFragment
        AccountSteps.pick(bill, "300000000045")
        AppHost.waitUntil { AppHost.visibleText(main).contains("96.12") }

        // Lake House has a passcode: asked first, then the Outage tab shows its outage.
        nav.selectedItemId = R.id.navBar_outageButton
        AccountSteps.idle()
        val outage = AccountSteps.tab(main, "OUTAGE_FRAGMENT") as OutageFragment
        AccountSteps.pick(outage, "300000000029")
        assertTrue(AppHost.visibleText(main).contains("Enter Passcode"))
        enterPasscode(main, "4321")
        AppHost.waitUntil { outage.viewModel.accountId == "300000000029" && outage.viewModel.loading == false }
        main.findViewById<View>(R.id.outageDetailsToggleLayout).performClick()
        AppHost.waitUntil { AppHost.visibleText(main).contains("Storm damage") }

        nav.selectedItemId = R.id.navBar_usageButton
        AccountSteps.idle()
        val usage = AccountSteps.tab(main, "USAGE_FRAGMENT") as UsageFragment
        assertEquals("300000000029", usage.accountSelectionViewModel.selectedAccountNumber)
        AccountSteps.pick(usage, "300000000052")
        AppHost.waitUntil { AppHost.visibleText(main).contains("300000000052") }

        nav.selectedItemId = R.id.navBar_moreButton
        AccountSteps.idle()
        val more = AccountSteps.tab(main, "MORE_FRAGMENT") as MoreFragment
        AccountSteps.pick(more, "300000000060")
        AppHost.waitUntil { more.viewModel.serviceAccount.eAccount == "300000000060" }

        // Back on the Bill tab, the bill is the Cabin's.
        nav.selectedItemId = R.id.navBar_billButton
        AppHost.waitUntil { bill.viewModel.accountState?.account?.eAccount == "300000000060" }
    }

    @Test
    fun wrongPasscodesKeepTheAccountAndThenLockIt() {
        val main = AccountSteps.signInPat()
        val bill = AccountSteps.tab(main, "BILL_FRAGMENT") as BillFragment
        AccountSteps.pick(bill, "300000000029")
        enterPasscode(main, "1234")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Incorrect Passcode") }
        AppHost.click(main, "CANCEL")
        assertEquals("300000000011", bill.accountSelectionViewModel.selectedAccountNumber)

        // DONE asks again; the third wrong passcode locks the account, and a later tap only says so.
        AccountSteps.pick(bill, "300000000029")
        enterPasscode(main, "1234")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Incorrect Passcode") }
        AppHost.click(main, "DONE")
        enterPasscode(main, "5678")
        AppHost.waitUntil { AppHost.visibleText(main).contains("Account Locked") }
        AppHost.click(main, "OK")
        AccountSteps.pick(bill, "300000000029")
        assertTrue(AppHost.visibleText(main).contains("Account Locked"))
        assertEquals("300000000011", bill.accountSelectionViewModel.selectedAccountNumber)
    }
}
