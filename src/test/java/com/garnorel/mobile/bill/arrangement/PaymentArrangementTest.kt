/*
 * Robolectric tests of the Payment Arrangement program opened from its row on the Bill tab. The
 * success test picks an installment option, ticks the terms and accepts. It reads the
 * confirmation, closes back to the main screen, refreshes, and expects the same row to open the
 * active-arrangement screen. Another test checks the agreement dialog for unticked terms, that
 * nothing starts with no option chosen, and the terms screen. The last checks that an ineligible
 * account gets its own screen.
 */
package com.garnorel.mobile.bill.arrangement

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentArrangementTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun submittedInstallmentPlanReachesSuccessThenShowsAsActive() {
        val main = AppHost.signInTo("300000000011")
        AppHost.clickProgram(main, "Payment Arrangement")
        val setup = AppHost.next(main) as SetupPaymentArrangementActivity
        val shown = AppHost.visibleText(setup)
        assertTrue(shown, shown.contains("Pay over 3 months"))
        assertTrue(shown, shown.contains("Pay over 6 months"))
        // The second option is picked; the success screen below reports it as 3 monthly
        // installments.
        AppHost.tap(setup.findViewById<View>(R.id.cardOption2))
        AppHost.tap(setup.findViewById<CheckBox>(R.id.termsCheck))
        AppHost.tap(setup.findViewById<View>(R.id.acceptButton))
        val success = AppHost.next(setup) as PaymentArrangementSuccessActivity
        val confirmed = AppHost.visibleText(success)
        assertTrue(confirmed, confirmed.contains("Payment Arrangement Confirmed"))
        // The confirmation number must be 85 followed by eight digits, ten digits in all.
        assertTrue(confirmed, Regex("85\\d{8}").containsMatchIn(confirmed))
        assertTrue(confirmed, confirmed.contains("3 monthly installments"))
        AppHost.tap(success.findViewById<View>(R.id.bottomCloseButton))
        val back = AppHost.next(success) as MainActivity
        // A dollar sign on the main screen marks the bill as loaded, and the refresh then reloads
        // it, so the row sees the new arrangement.
        AppHost.waitUntil { AppHost.visibleText(back).contains("$") }
        AppHost.pullToRefresh(back)

        AppHost.clickProgram(back, "Payment Arrangement")
        val active = AppHost.next(back)
        assertTrue(active is PaymentArrangementActiveActivity)
        // The trailing space after $60.81 requires more text to follow the amount.
        assertTrue(AppHost.visibleText(active), AppHost.visibleText(active).contains("Your next installment of $60.81 "))
    }

    @Test
    fun uncheckedTermsAskForTheAgreementAndNoOptionSendsNothing() {
        val main = AppHost.signInTo("300000000011")
        AppHost.clickProgram(main, "Payment Arrangement")
        val setup = AppHost.next(main) as SetupPaymentArrangementActivity
        AppHost.tap(setup.findViewById<View>(R.id.cardOption1))
        AppHost.tap(setup.findViewById<View>(R.id.acceptButton))
        // Idling lets the agreement dialog be posted before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppHost.visibleText(setup).contains("Agreement Required"))
        AppHost.click(setup, "OK")

        // ticked but no option chosen: nothing happens
        setup.viewModel.clearSelections()
        AppHost.tap(setup.findViewById<CheckBox>(R.id.termsCheck))
        AppHost.tap(setup.findViewById<View>(R.id.acceptButton))
        // runUntil returns false when no started activity appears within 1500, so assertFalse
        // shows that nothing was sent.
        assertFalse(AppHost.runUntil(1500) { shadowOf(setup).peekNextStartedActivity() != null })

        AppHost.tap(setup.findViewById<View>(R.id.viewTermsButton))
        assertTrue(AppHost.next(setup) is TosActivity)
    }

    @Test
    fun ineligibleAccountGetsTheIneligibleScreen() {
        // This account signs in with its own email and password rather than the default ones.
        val main = AppHost.signInTo("300000000078", "sam.rivera@mail.example", "Sunrise#77")
        AppHost.clickProgram(main, "Payment Arrangement")
        val screen = AppHost.next(main)
        assertTrue(screen is PaymentArrangementIneligibleActivity)
        assertTrue(AppHost.visibleText(screen).contains("not eligible for a payment arrangement"))
    }
}
