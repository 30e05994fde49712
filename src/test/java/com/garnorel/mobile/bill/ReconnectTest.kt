/*
 * Robolectric tests of the service reconnection offer for account 300000000060. The alert button
 * on the main screen starts ServiceReconnectActivity for a result. The accept test builds that
 * activity from the recorded intent and confirms the safety dialog. It then hands the result back
 * to the main screen, which fetches the bill again. A second copy of the activity is built from
 * the same intent before the request goes in; tapping yes there afterwards shows that the portal
 * refuses a repeat request. The decline test checks that the offer is still there after the screen
 * closes.
 */
package com.garnorel.mobile.bill

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.AppHost
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    @Before
    fun start() = AppHost.start()

    @After
    fun stop() = AppHost.stop()

    @Test
    fun requestReconnectionShowsTheSafetyDialogAndTheBillThenShowsItPending() {
        val main = AppHost.signInTo("300000000060")
        AppHost.tap(main.findViewById<View>(R.id.alertBodyButton))
        // The request keeps the intent that receiveResult needs later to answer the main screen.
        val request = shadowOf(main).nextStartedActivityForResult
        val reconnect = AppHost.build(request.intent) as ServiceReconnectActivity
        assertTrue(reconnect.viewModel.messageLabel.isNotEmpty())
        // The view model's message must be non-empty and actually appear on the screen.
        assertTrue(AppHost.visibleText(reconnect).contains(reconnect.viewModel.messageLabel))

        // the same offer opened a second time is refused by the portal once the first request is in
        val again = AppHost.build(request.intent) as ServiceReconnectActivity

        AppHost.tap(reconnect.findViewById<View>(R.id.yesButton))
        // The safety dialog appears only after the request is answered, so it is polled for.
        AppHost.waitUntil { AppHost.visibleText(reconnect).contains("For Your Safety") }
        AppHost.click(reconnect, "OK")
        assertTrue(reconnect.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(reconnect).resultCode)
        // The result is passed to the main screen as the system would pass it, which triggers the
        // bill refetch.
        shadowOf(main).receiveResult(request.intent, shadowOf(reconnect).resultCode, shadowOf(reconnect).resultIntent)
        // the bill is fetched again: reconnection is no longer offered
        val bill = ViewModelProvider(main, LKEViewModelFactory)[BillViewModel::class.java]
        // loading false with an account state present marks the end of the refetch, after which
        // reconnection must no longer be allowed.
        AppHost.waitUntil { !bill.loading && bill.accountState != null && !bill.allowReconnection }

        AppHost.tap(again.findViewById<View>(R.id.yesButton))
        // The copy built before submission still offers reconnection, and its request is answered
        // with the refusal message.
        AppHost.waitUntil { AppHost.visibleText(again).contains("Your reconnection request could not be submitted. Please call customer service.") }
    }

    @Test
    fun declineReconnectionClosesAndKeepsTheOffer() {
        val main = AppHost.signInTo("300000000060")
        AppHost.tap(main.findViewById<View>(R.id.alertBodyButton))
        val reconnect = AppHost.next(main) as ServiceReconnectActivity
        AppHost.tap(reconnect.findViewById<View>(R.id.noButton))
        assertTrue(reconnect.isFinishing)
        // The runUntil condition is never true, so time passes for the close before the alert is
        // tapped again.
        AppHost.runUntil(1000) { false }
        // still offered
        AppHost.tap(main.findViewById<View>(R.id.alertBodyButton))
        assertTrue(AppHost.next(main) is ServiceReconnectActivity)
    }
}
