/*
 * A modal screen for a level 2 fraud attention message, whose buttons depend on whether a
 * ServiceAccountState arrived in the intent. With a state, the account's
 * showPaymentusButtonOnFraudLevel2Modal flag chooses between a lone primary contact button and a
 * payment button paired with a secondary contact button. Without a state, only the primary contact
 * button shows and the message text is replaced with a fixed notice. openPaymentus uses the stored
 * state to fetch Paymentus links on a MainScope coroutine, toggling the loading overlay around the
 * call. The scope is cancelled in onDestroy.
 */
package com.garnorel.mobile.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.garnorel.data.Result
import com.garnorel.domain.PaymentusLinks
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

class AttentionLevel2Activity : LKEBaseActivity() {

    /**
     * This field drives both the button layout and the payment action; when it is null,
     * openPaymentus returns without doing anything.
     */
    var accountState: ServiceAccountState? = null

    /**
     * Runs on the main thread, so code after the suspending fetch can update views; it is
     * cancelled in onDestroy.
     */
    private val paymentScope = MainScope()

    /**
     * Assigning this shows or hides progressView.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attention_level2)
        // If this extra exists but is not a ServiceAccountState, neither branch changes anything,
        // leaving the layout's default visibilities and message.
        val state = intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)
        if (state != null) {
            if (state is ServiceAccountState) {
                accountState = state

                // In either branch exactly one contact button is visible. The flag only decides
                // whether it sits alone or beside the payment button.
                if (state.accountDetails.showPaymentusButtonOnFraudLevel2Modal) {
                    findViewById<ProgressStateButton>(R.id.contactUsButtonPrimary).visibility = View.GONE
                    findViewById<Button>(R.id.contactUsSecondaryButton).visibility = View.VISIBLE
                    findViewById<ProgressStateButton>(R.id.paymentusButton).visibility = View.VISIBLE
                }else{
                    findViewById<ProgressStateButton>(R.id.contactUsButtonPrimary).visibility = View.VISIBLE
                    findViewById<Button>(R.id.contactUsSecondaryButton).visibility = View.GONE
                    findViewById<ProgressStateButton>(R.id.paymentusButton).visibility = View.GONE
                }
            }

        } else {
            // This branch runs whenever start() is used, since start() attaches no extras. Payment
            // is hidden and the message is rewritten to direct the user to pay in person.
            findViewById<ProgressStateButton>(R.id.contactUsButtonPrimary).visibility = View.VISIBLE
            findViewById<Button>(R.id.contactUsSecondaryButton).visibility = View.GONE
            findViewById<ProgressStateButton>(R.id.paymentusButton).visibility = View.GONE
            findViewById<TextView>(R.id.messageView).text =
                "Possible fraudulent activity has occurred on this account and we are currently" +
                        " unable to accept any online payments. Please pay in cash at an authorized" +
                        " retail payment agent or at one of our Customer Service Centers. Please" +
                        " contact us if you have any questions or feel you have received this " +
                        "message in error."

        }

        // handle input
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }
        increaseHitArea(findViewById<ImageButton>(R.id.closeButton), 44f)
        // The listener is attached even when the button is hidden. openPaymentus still guards on
        // accountState being null.
        findViewById<ProgressStateButton>(R.id.paymentusButton).setOnClickListener {
            openPaymentus()
        }
        // Both contact buttons start ContactActivity with AUTHORIZED_USER set to true, so which
        // one is shown is purely a matter of layout.
        findViewById<Button>(R.id.contactUsSecondaryButton).setOnClickListener {
            val intent = Intent(this, ContactActivity::class.java)
            intent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            startActivity(intent)
        }
        findViewById<ProgressStateButton>(R.id.contactUsButtonPrimary).setOnClickListener {
            val intent = Intent(this, ContactActivity::class.java)
            intent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Cancels a pending fetch so its continuation cannot update views or open a URL after
        // destruction.
        paymentScope.cancel()
        super.onDestroy()
    }

    /**
     * Fetches links for the stored account's eAccount and opens one of them. If accountState is
     * null, the method returns without fetching anything.
     */
    fun openPaymentus() {
        accountState?.let { state ->
            paymentScope.launch {

                loading = true

                val dependencies = LKEViewModelFactory.dependencies
                val repo = dependencies.accountRepository
                // No guest argument is passed here, unlike the level 1 modal.
                val result = repo.fetchPaymentusSsoLinks(state.account.eAccount)

                if (result is Result.Success) {
                    // The overlay is cleared on success before the cast and the URL launch. A
                    // failure likewise only clears it and shows nothing further.
                    loading = false
                    val links = result.value as PaymentusLinks

                    // launch the link
                    if (state.accountDetails.eOnAutoPay) {
                        // An autopay account (eOnAutoPay true) gets oneTimePaymentUrl; otherwise
                        // makePaymentUrl is opened.
                        openUrl(this@AttentionLevel2Activity, links.oneTimePaymentUrl)
                    } else {
                        openUrl(this@AttentionLevel2Activity, links.makePaymentUrl)
                    }
                } else if (result is Result.Failure) {
                    loading = false
                }
            }
        }
    }

    companion object {
        /**
         * start() never sets this key, so a caller that wants the payment option must build its
         * own Intent carrying a ServiceAccountState.
         */
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AttentionLevel2Activity::class.java
                )
            )
        }
    }
}
