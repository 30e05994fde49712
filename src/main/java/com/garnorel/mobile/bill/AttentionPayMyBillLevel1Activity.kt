/*
 * Shows a pay-my-bill attention screen for one account and lets the user contact support or open a
 * payment page. onCreate takes the account id, guest flag and autopay flag either from a
 * serialized ServiceAccountState extra or from separate extras, then wires the close, contact and
 * payment buttons. Tapping the payment button calls openPaymentus. It launches a coroutine on the
 * activity's MainScope, shows the progress overlay through loading, fetches SSO links from the
 * account repository and opens one of two URLs. onDestroy cancels the scope so no launched
 * coroutine outlives the activity.
 */
package com.garnorel.mobile.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.garnorel.data.Result
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.openUrl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AttentionPayMyBillLevel1Activity : LKEBaseActivity() {

    companion object {
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"
        const val EXTRA_ACCOUNT_ID = "EXTRA_ACCOUNT_ID"
        const val EXTRA_GUEST = "EXTRA_GUEST"
        const val EXTRA_AUTOPAY = "EXTRA_AUTOPAY"

        /**
         * Puts the account id, autopay and guest values as separate extras and does not set
         * EXTRA_ACCOUNT_STATE, so onCreate takes its first branch for intents built here.
         */
        fun intent(context: Context, accountId: String, autopay: Boolean, guest: Boolean): Intent {
            return Intent(context, AttentionPayMyBillLevel1Activity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_ID, accountId)
                putExtra(EXTRA_AUTOPAY, autopay)
                putExtra(EXTRA_GUEST, guest)
            }
        }

        fun start(context: Context, accountId: String, autopay: Boolean, guest: Boolean) {
            context.startActivity(intent(context, accountId, autopay, guest))
        }
    }

    var accountState: ServiceAccountState? = null
    var guest: Boolean = false
    var accountId: String? = null //eAccount
    var autopay: Boolean = false

    /**
     * MainScope dispatches on the main thread, so the coroutine in openPaymentus can set loading
     * and open URLs without switching threads.
     */
    private val scope = MainScope()

    override fun onDestroy() {
        // Cancels any coroutine still running from openPaymentus before the activity is torn down.
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attention_pay_my_bill_level1)

        // When a serialized account state is present, the separate extras are ignored: the id and
        // autopay come from the state, and guest keeps its initial false.
        val serviceAccountState = intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)
        if (serviceAccountState == null) {
            accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
            // The current field is passed as the default, so an absent extra leaves the value
            // false.
            guest = intent.getBooleanExtra(EXTRA_GUEST, guest)
            autopay = intent.getBooleanExtra(EXTRA_AUTOPAY, autopay)
        } else {
            // An extra of some other Serializable type is ignored, which leaves accountId null so
            // the payment button does nothing.
            if (serviceAccountState is ServiceAccountState) {
                accountState = serviceAccountState
                accountId = serviceAccountState.account.eAccount
                autopay = serviceAccountState.onAutoPay()
            }
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { finish() }
        increaseHitArea(findViewById<ImageButton>(R.id.closeButton), 44f)

        findViewById<Button>(R.id.contactUsButton).setOnClickListener {
            startActivity(Intent(this@AttentionPayMyBillLevel1Activity, ContactActivity::class.java).apply {
                // Opens the contact screen with the AUTHORIZED_USER flag set to true.
                putExtra(MoreFragment.AUTHORIZED_USER, true)
            })
        }

        findViewById<ProgressStateButton>(R.id.paymentusButton).setOnClickListener { openPaymentus() }
    }

    fun openPaymentus() {
        // If accountId is null, nothing is launched and the progress overlay never appears.
        accountId?.let { accountId ->
            scope.launch {
                loading = true
                val accountRepository = LKEViewModelFactory.dependencies.accountRepository
                // The guest flag is sent to the repository as well as used below to choose the
                // URL.
                val linksResult = accountRepository.fetchPaymentusSsoLinks(accountId, guest = guest)
                when (linksResult) {
                    is Result.Success -> {
                        loading = false

                        val paymentusLinks = linksResult.value
                        // Guest or autopay accounts get the one-time payment URL and all others
                        // get the make-payment URL, e.g. guest false and autopay true opens
                        // oneTimePaymentUrl.
                        if (guest || autopay) {
                            openUrl(this@AttentionPayMyBillLevel1Activity, paymentusLinks.oneTimePaymentUrl)
                        } else {
                            openUrl(this@AttentionPayMyBillLevel1Activity, paymentusLinks.makePaymentUrl)
                        }
                    }
                    is Result.Failure -> {
                        // On failure the overlay is only hidden, with no message, and the user can
                        // tap the button again.
                        loading = false
                    }
                }
            }
        }
    }

    /**
     * Each assignment sets progressView to VISIBLE for true or GONE for false, so it may only be
     * set after setContentView and on the main thread.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<RelativeLayout>(R.id.progressView).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.progressView).visibility = View.GONE
            }
        }
}
