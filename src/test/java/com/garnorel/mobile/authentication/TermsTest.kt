/*
 * Robolectric tests of the Terms and Conditions screen in both of its modes. A user whose accepted
 * terms are out of date is stopped after sign-in on the accept mode. There, Continue needs the
 * checkbox, acceptance returns RESULT_OK and is not asked again, and closing returns
 * RESULT_CANCELED and drops the stored credential. From the payment, Auto Pay, paperless and
 * payment-arrangement screens, and for a guest, the same terms open read-only, with the text shown
 * and no checkbox or Continue. signInSam, termsText, assertReadOnlyTerms and program are the
 * shared steps.
 */
package com.garnorel.mobile.authentication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.R
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.bill.BillFragment
import com.garnorel.mobile.bill.PaymentProgramType
import com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementActivity
import com.garnorel.mobile.bill.pay.PayMyBillActivity
import com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenActivity
import com.garnorel.mobile.bill.pay.autopay.AutopaySetupActivity
import com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenActivity
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.guest.LocateAccountActivity
import com.garnorel.mobile.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermsTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    /** Signs sam.rivera (old terms id) in on [auth] and returns the screen the sign-in screen started. */
    private fun signInSam(auth: AuthenticationActivity): Intent {
        AppHost.submit(auth, "sam.rivera@mail.example", "Sunrise#77")
        var started: Intent? = null
        // Each pass dismisses the biometric offer if it is up and takes the next started intent.
        // Robolectric removes each intent it returns, so intents for other screens are passed
        // over, and the loop ends on the terms, default-account or main screen.
        AppHost.waitUntil {
            if (AppHost.visibleText(auth).contains("Use Biometric Sign In?")) AppHost.click(auth, "Not Now")
            started = shadowOf(auth).nextStartedActivity
            started?.component?.className in listOf(TosActivity::class.java.name,
                DefaultAccountActivity::class.java.name, MainActivity::class.java.name)
        }
        // The non-null assertion holds because the wait only ends once a matching intent was
        // taken.
        return started!!
    }

    /**
     * The terms are loaded into the web view as data, so the shadow's record of the last
     * loadDataWithBaseURL call gives their text; it is null until a page has been loaded that way.
     */
    private fun termsText(tos: Activity): String? =
        shadowOf(tos.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data

    @Test
    fun acceptedTermsAreKeptAndNotAskedAgain() {
        val auth = AppHost.launch() as AuthenticationActivity
        val intent = signInSam(auth)
        assertEquals(TosActivity::class.java.name, intent.component!!.className)
        // The terms screen is built from the captured intent, which keeps the intent at hand to
        // pair with the result handed back to the sign-in screen below.
        val tos = AppHost.build(intent)
        // The wait ends only once the loaded terms carry the expected version.
        AppHost.waitUntil { termsText(tos)?.contains("Version TOS-2024-07") == true }

        val shown = AppHost.visibleText(tos)
        assertTrue(shown, shown.contains("Terms and Conditions\nPlease review and accept the Terms and Conditions to continue."))

        // The checkbox row and Continue lie inside the window, where a finger reaches them.
        AppHost.tap(tos.findViewById<View>(R.id.continueButton))
        // Continue without the checkbox is refused with a dialog, and the screen stays open after
        // OK.
        assertTrue(AppHost.visibleText(tos).contains("Agreement Required"))
        AppHost.click(tos, "OK")
        assertFalse(tos.isFinishing)

        // Tapping the row, not the box itself, must check the box.
        AppHost.tap(tos.findViewById<View>(R.id.checkboxLayout))
        assertTrue(tos.findViewById<CheckBox>(R.id.checkbox).isChecked)
        AppHost.tap(tos.findViewById<View>(R.id.continueButton))
        AppHost.waitUntil { tos.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(tos).resultCode)

        // Sam has two accounts and no default yet: on to the default-account choice, then the main screen.
        shadowOf(auth).receiveResult(intent, Activity.RESULT_OK, null)
        // Handing the OK result to the sign-in screen lets it go on. This user has no default
        // account yet, so the default-account screen comes next.
        val default = AppHost.follow(DefaultAccountActivity::class.java, auth).get()
        AppHost.tap(default.findViewById<View>(R.id.continueButton))
        val main = AppHost.follow(MainActivity::class.java, default).get()
        // tosInfo is loaded after the main screen opens, so it is awaited before checking that the
        // latest terms count as accepted.
        AppHost.waitUntil { main.viewModel.tosInfo != null }
        assertEquals(true, main.viewModel.tosInfo!!.tosStatus.acceptedLatest)

        // The next sign-in, after logging out from the More tab, goes past the terms.
        val next = signInSam(AppHost.logOut(main))
        // Sam's default account is kept, so the sign-in goes straight to the main screen.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun closingTheTermsSignsOut() {
        val auth = AppHost.launch() as AuthenticationActivity
        val intent = signInSam(auth)
        assertEquals(TosActivity::class.java.name, intent.component!!.className)
        val tos = AppHost.build(intent)
        AppHost.tap(tos.findViewById<View>(R.id.closeButton))
        assertTrue(tos.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tos).resultCode)

        shadowOf(auth).receiveResult(intent, Activity.RESULT_CANCELED, null)
        // The condition is always false, so this only lets queued work run for the given span; the
        // sign-in screen gets the chance to start something and must not.
        AppHost.runUntil(1000) { false }
        assertTrue(shadowOf(auth).nextStartedActivity == null)
        // The stored credential is gone: the next start goes to the sign-in screen.
        assertTrue(AppHost.launch() is AuthenticationActivity)
    }

    /** The terms screen [from] started, in read-only mode: the text shows, the accept controls do not. */
    private fun assertReadOnlyTerms(from: Activity) {
        // The tap made just before calling this helper must have started the terms screen from the
        // given activity.
        val tos = AppHost.follow(TosActivity::class.java, from).get()
        AppHost.waitUntil { termsText(tos)?.contains("Version TOS-2024-07") == true }
        val shown = AppHost.visibleText(tos)
        assertTrue(shown, shown.contains("Review the Terms and Conditions you have accepted."))
        // Read-only mode hides the checkbox and Continue and shows no dialog, while Close still
        // finishes the screen.
        assertFalse(tos.findViewById<View>(R.id.checkbox).isShown)
        assertFalse(tos.findViewById<View>(R.id.continueButton).isShown)
        assertTrue(AppHost.dialog() == null)
        AppHost.tap(tos.findViewById<View>(R.id.closeButton))
        assertTrue(tos.isFinishing)
    }

    /** Taps the payment-program card of [type] on the Bill tab. */
    private fun program(main: MainActivity, type: PaymentProgramType) {
        // The cards come from the Bill fragment's view model, so the wait is on its list, and a
        // card's adapter position is its program's index in that list.
        val bill = AppHost.tab<BillFragment>(main, R.id.navBar_billButton, "BILL_FRAGMENT")
        AppHost.waitUntil { bill.viewModel.paymentPrograms.any { it.type == type } }
        val index = bill.viewModel.paymentPrograms.indexOfFirst { it.type == type }
        val programs = main.findViewById<RecyclerView>(R.id.programsRecyclerView)
        // The card may lie off screen; scrolling and idling lay it out so its view holder exists
        // before the tap.
        programs.scrollToPosition(index)
        AppHost.idle()
        AppHost.tap(programs.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    @Test
    fun termsAreReadWithoutAcceptingFromPayAutoPayPaperlessAndArrangement() {
        val main = AppHost.signInTo()
        // The amount text marks the main screen as loaded before its buttons are used.
        AppHost.waitUntil { AppHost.visibleText(main).contains("122.44") }

        // Home is on Auto Pay: Pay asks first, "Continue" goes on to the payment screen.
        AppHost.tap(main.findViewById<View>(R.id.payBillButton))
        // For this account Pay first asks about Auto Pay. Continue goes on to the payment screen,
        // and Edit Auto Pay, used next, goes to the Auto Pay screens.
        AppHost.click(main, "Continue")
        val pay = AppHost.follow(PayMyBillActivity::class.java, main).get()
        AppHost.tap(pay.findViewById<View>(R.id.termsButton))
        assertReadOnlyTerms(pay)

        AppHost.tap(main.findViewById<View>(R.id.payBillButton))
        AppHost.click(main, "Edit Auto Pay")
        val initial = AppHost.follow(AutopayInitialScreenActivity::class.java, main).get()
        // The initial Auto Pay screen needs its state loaded before its set-up button goes on.
        AppHost.waitUntil { initial.viewModel.autoPayState != null }
        AppHost.tap(initial.findViewById<View>(R.id.setUpAutopayButton))
        val autopay = AppHost.follow(AutopaySetupActivity::class.java, initial).get()
        // Home's own Auto Pay account comes preselected, and for it the agreement is hidden; it shows
        // once another bank account is picked, as a user would pick it.
        AppHost.waitUntil { !autopay.viewModel.loading && autopay.viewModel.accountList.isNotEmpty() }
        AppHost.pickBankAccount(autopay, "Rainy day savings")
        // The agreement text, once shown, opens the same terms as the other links.
        AppHost.tap(autopay.findViewById<View>(R.id.autopay_agreement_text))
        assertReadOnlyTerms(autopay)

        program(main, PaymentProgramType.paperless)
        val paperless = AppHost.follow(PaperlessInitialScreenActivity::class.java, main).get()
        // The paperless screen loads first, and its full-terms link is tapped only once loading
        // ends.
        AppHost.waitUntil { !paperless.viewModel.loading }
        AppHost.tap(paperless.findViewById<View>(R.id.paperless_full_terms))
        assertReadOnlyTerms(paperless)

        program(main, PaymentProgramType.paymentArrangment)
        val arrangement = AppHost.follow(SetupPaymentArrangementActivity::class.java, main).get()
        AppHost.tap(arrangement.findViewById<View>(R.id.viewTermsButton))
        assertReadOnlyTerms(arrangement)
    }

    @Test
    fun aGuestReadsTheTermsWithoutSigningIn() {
        // A guest leaves the sign-in screen without signing in, finds a bill by account id, and
        // reaches the payment screen's terms link the same way a signed-in user does.
        val auth = AppHost.launch()
        AppHost.tap(auth.findViewById<View>(R.id.guestAccessButton))
        val guest = AppHost.follow(GuestActivity::class.java, auth).get()
        AppHost.tap(guest.findViewById<View>(R.id.payBillButton))
        val locate = AppHost.follow(LocateAccountActivity::class.java, guest).get()
        AppHost.type(locate, R.id.accountIdText, "300000000078")
        AppHost.tap(locate.findViewById<View>(R.id.continueButton))
        val pay = AppHost.follow(PayMyBillActivity::class.java, locate).get()
        AppHost.tap(pay.findViewById<View>(R.id.termsButton))
        assertReadOnlyTerms(pay)
    }
}
