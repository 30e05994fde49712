/*
 * A modal screen that warns about a level 1 attention message on a service account and offers two
 * actions: contact support, or pay through a Paymentus link fetched for the account. onCreate
 * first takes the account id, guest flag and autopay flag, either from a serialized
 * ServiceAccountState or from separate extras. It then wires the buttons. openPaymentus runs on a
 * MainScope coroutine and toggles the loading overlay around the repository call. It then opens
 * one of the two returned URLs. The scope is cancelled in onDestroy, which ends any fetch still
 * pending.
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

/**
 * This Activity is a modal to notify the user that an LKEServiceAccount has been marked as
 * having a level 1 attention message
 *
 * This Activity can be started using the static start() function.
 */
class AttentionLevel1Activity : LKEBaseActivity() {

    /**
     * Set only when EXTRA_ACCOUNT_STATE holds a ServiceAccountState; openPaymentus reads
     * accountId, guest and autopay rather than this field.
     */
    var accountState: ServiceAccountState? = null
    /**
     * When this is null, openPaymentus does nothing. That happens if EXTRA_ACCOUNT_STATE holds
     * something other than a ServiceAccountState, or if neither that extra nor EXTRA_ACCOUNT_ID
     * was supplied.
     */
    var accountId: String? = null
    /**
     * Read only from EXTRA_GUEST, so it stays false whenever a state extra is present.
     */
    var guest:Boolean = false
    var autopay:Boolean = false

    private val scope = MainScope()

    /**
     * Assigning this shows or hides progressView. The coroutine runs on the main thread, so
     * touching the view here is allowed.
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
        setContentView(R.layout.activity_attention_level1)
        // A present state extra takes precedence: the three separate extras are then not read at
        // all.
        val state = intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)
        if (state != null) {
            if (state is ServiceAccountState) {
                accountState = state
                accountId = state.account.eAccount
                autopay = state.onAutoPay()
            }
        } else {
            accountId = intent.getStringExtra(EXTRA_ACCOUNT_ID)
            guest = intent.getBooleanExtra(EXTRA_GUEST, guest)
            autopay = intent.getBooleanExtra(EXTRA_AUTOPAY, autopay)
        }

        // handle input
        val activity = this
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }
        increaseHitArea(findViewById<ImageButton>(R.id.closeButton), 44f)
        findViewById<Button>(R.id.contactUsButton).setOnClickListener {
            val intent = Intent(activity, ContactActivity::class.java)
            intent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            startActivity(intent)
        }
        findViewById<ProgressStateButton>(R.id.paymentusButton).setOnClickListener {
            openPaymentus()
        }
    }

    fun openPaymentus() {
        accountId?.let { eAccount ->
            scope.launch {

                loading = true

                val dependencies = LKEViewModelFactory.dependencies
                val repo = dependencies.accountRepository
                val result = repo.fetchPaymentusSsoLinks(eAccount, guest = guest)

                // Both outcomes clear the overlay before anything else happens, so a second tap
                // can start a new fetch.
                if (result is Result.Success) {
                    loading = false
                    // The cast assumes this call returns PaymentusLinks. Guests and autopay users
                    // get the one-time link: with guest=false and autopay=true, oneTimePaymentUrl
                    // opens; with both false, makePaymentUrl opens.
                    val links = result.value as PaymentusLinks

                    // launch the link
                    if ( guest || autopay) {
                        openUrl(this@AttentionLevel1Activity, links.oneTimePaymentUrl)
                    } else {
                        openUrl(this@AttentionLevel1Activity, links.makePaymentUrl)
                    }
                } else if (result is Result.Failure) {
                    // A failure only hides the overlay; no message is shown and the modal stays
                    // open.
                    loading = false
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a pending fetch, so its continuation cannot touch views or open a
        // URL after the activity is gone.
        scope.cancel()
        super.onDestroy()
    }

    // Extras
    companion object {
        /** This extra is required. This is the eAccount value that identifies a ServiceAccount */
        const val EXTRA_ACCOUNT_ID = "EXTRA_ACCOUNT_ID"

        /** This extra is optional and defaults to false. This is used to indicate that the user is a guest. */
        const val EXTRA_GUEST = "EXTRA_GUEST"

        /**
         * Not set by intent(). Callers that pass a serialized ServiceAccountState here bypass the
         * other three extras.
         */
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"

        /** This extra is optional and defaults to false. This is used to indicate that the user is on autopay */
        const val EXTRA_AUTOPAY = "EXTRA_AUTOPAY"

        fun start(context: Context, accountId: String, autopay:Boolean, guest:Boolean) {
            context.startActivity(intent(context, accountId, autopay, guest))
        }

        /**
         * Builds the intent from the three separate extras. It carries no EXTRA_ACCOUNT_STATE, so
         * onCreate reads these values through its else branch.
         */
        fun intent(context: Context, accountId: String, autopay:Boolean, guest:Boolean): Intent {
            return Intent(context, AttentionLevel1Activity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_ID, accountId)
                putExtra(EXTRA_AUTOPAY, autopay)
                putExtra(EXTRA_GUEST, guest)
            }
        }
    }
}
