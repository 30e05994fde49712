/*
 * Shows a guest the address and unit of an account found by an earlier search and lets them
 * confirm it, go back, or return to the guest screen. The launching intent carries a
 * GuestSearchResult, which is handed to the view model and used to fill the street and apartment
 * text. Tapping confirm starts a progress animation and asks the view model to fetch account
 * details. The view model's change to fetchResult comes back through a property callback, which
 * resets the button and opens either the report screen or the unable-to-report screen. The
 * callback is added in onCreate and removed in onDestroy.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.GuestSearchResult
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.GuestLocateAccountConfirmBinding
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.util.ProgressStateButton

class GuestLocateAccountConfirmActivity : LKEBaseActivity() {

    lateinit var guestResult: GuestSearchResult
    lateinit var viewModel: GuestLocateAccountConfirmViewModel
    var state: ReportOutageState = ReportOutageState.shared


    /**
     * A single stored callback object, so the same instance that is added to the view model can
     * later be removed from it.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@GuestLocateAccountConfirmActivity.onPropertyChanged(sender, propertyId)
        }
    }

    var selectedInput: Int = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent must carry a GuestSearchResult under EXTRA_GUEST_RESULT, as intent() below
        // puts it; otherwise guestResult is never assigned and reading it on the next lines
        // throws.
        val result = intent.getSerializableExtra(EXTRA_GUEST_RESULT)
        if (result is GuestSearchResult) {
            guestResult = result
        }

        viewModel =
            ViewModelProvider(this, LKEViewModelFactory).get(GuestLocateAccountConfirmViewModel::class.java)
        // Registered before searchResult is assigned, so that assignment's notification also
        // reaches onPropertyChanged, which ignores it.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.searchResult = guestResult

        val binding: GuestLocateAccountConfirmBinding =
            DataBindingUtil.setContentView(this, R.layout.guest_locate_account_confirm)
        binding.viewModel = viewModel


        // A non-empty prefix selects the four-argument format; a null or empty prefix selects the
        // format without it, taking only house number, street name and suffix.
        var streetPrefix = guestResult.streetPrefix
        if (streetPrefix != null && streetPrefix.isNotEmpty()) {
            findViewById<TextView>(R.id.street_text).text =
                String.format(
                    resources.getString(R.string.censored_address),
                    guestResult.houseNumber, guestResult.streetPrefix, guestResult.streetName,
                    guestResult.streetSuffix
                )
        } else {
            findViewById<TextView>(R.id.street_text).text =
                String.format(
                    resources.getString(R.string.censored_address_no_prefix),
                    guestResult.houseNumber, guestResult.streetName,
                    guestResult.streetSuffix
                )
        }

        val state1 = guestResult.loc1;
        // The apartment title is hidden only when both loc1 and loc2 are null or empty; either one
        // being present shows it.
        if (state1.isNullOrEmpty()) {

            var state2 = guestResult.loc2;
            if (state2.isNullOrEmpty()) {

                findViewById<TextView>(R.id.apt_title).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.apt_title).visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.apt_title).visibility = View.VISIBLE
        }

        // Null parts become empty strings, so loc1 "4B" with a null loc2 gives "4B " with a
        // trailing space, and both null give a single space.
        findViewById<TextView>(R.id.apt_text).text =
            (guestResult.loc1 ?: "") + " " + (guestResult.loc2 ?: "")

        configureClickListeners()
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    private fun configureClickListeners() {

        findViewById<ProgressStateButton>(R.id.confirm_button).setOnClickListener {
            // Animates the button from 0 to 0.75 over 2000 ms while the fetch runs;
            // onPropertyChanged resets it with -1 once a result arrives.
            findViewById<ProgressStateButton>(R.id.confirm_button).setProgress(
                0f,
                0.75f,
                2000L
            ) {}
            viewModel.fetchAccountInfo()
        }
        findViewById<TextView>(R.id.wrong_address).setOnClickListener {
            // Resets the button and finishes, returning to the previous screen.
            findViewById<ProgressStateButton>(R.id.confirm_button).setProgress(-1f, 0f, 0L) {}
            finish()
        }

        findViewById<ImageView>(R.id.exit_button).setOnClickListener {
            findViewById<ProgressStateButton>(R.id.confirm_button).setProgress(-1f, 0f, 0L) {}
            val intent = Intent(this, GuestActivity::class.java)
            // With CLEAR_TOP, an existing GuestActivity in the task is brought forward and the
            // activities above it, this one included, are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        increaseHitArea(findViewById<TextView>(R.id.wrong_address), 44.toFloat())
        increaseHitArea(findViewById<ImageView>(R.id.exit_button), 44.toFloat())

    }

    @Suppress("UNUSED_PARAMETER")
    fun onPropertyChanged(
        observable: Observable?,
        propertyId: Int
    ) {
        // Only fetchResult notifications trigger navigation.
        if (propertyId == com.garnorel.mobile.BR.fetchResult) {
            findViewById<ProgressStateButton>(R.id.confirm_button).setProgress(-1f, 0f, 0L) {}
            if (viewModel.fetchResult) {
                // accountDetails is assigned before fetchResult in the success path, so it is set
                // whenever fetchResult is true; this activity stays in the back stack.
                GuestReportOutageScreen3Activity.start(this, viewModel.accountDetails!!)
            } else {
                // On a false result this screen is finished, so back does not return to it.
                startActivity(GuestUnableToReportOutageScreenActivity.intent(this))
                finish()

            }
        }
    }

    companion object {
        const val EXTRA_GUEST_RESULT =
            "EXTRA_GUEST_RESULT"

        /**
         * Builds the intent that onCreate expects, with the result stored as a serializable extra.
         */
        fun intent(context: Context, result: GuestSearchResult): Intent {
            val intent = Intent(context, GuestLocateAccountConfirmActivity::class.java)
            intent.putExtra(EXTRA_GUEST_RESULT, result)
            return intent
        }

        fun start(context: Context, result: GuestSearchResult) {
            context.startActivity(intent(context, result))
        }
    }
}
