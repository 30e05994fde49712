/*
 * Lets a guest look up an account by one of three fields (account id, phone number or meter
 * number), then opens the next screen that fits the lookup result. Touching a field empties the
 * other two, clears errors and records the active field in viewModel.selectedInput (0 account, 1
 * phone, 2 meter). Text watchers disable the other fields while the active one is being filled.
 * The locate button runs the matching search on the view model, and results arrive as data-binding
 * property changes. This activity observes those changes through a callback it registers in
 * onCreate and removes in onDestroy.
 */
package com.garnorel.mobile.outage.report

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.GuestLocateAccountBinding
import com.garnorel.mobile.guest.AccountSearchResult
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.LKETextInputLayout
import com.garnorel.mobile.util.ProgressStateButton

class GuestLocateAccountActivity : LKEBaseActivity(),TextWatcher {

    /**
     * Assigned in onCreate; every listener below reads it, and those listeners are attached only
     * after the assignment.
     */
    lateinit var viewModel: GuestLocateAccountViewModel

    var state: ReportOutageState = ReportOutageState.shared

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // ViewModelProvider hands back the same instance across configuration changes, so a search
        // started before a rotation still reports to the recreated activity.
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(GuestLocateAccountViewModel::class.java)

        // Paired with the removal in onDestroy; because the view model can outlive this activity,
        // leaving the callback registered would keep a destroyed activity reachable.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // Must run before every findViewById below, because the views exist only once the layout
        // is inflated here.
        val binding: GuestLocateAccountBinding = DataBindingUtil.setContentView(this,R.layout.guest_locate_account)

        binding.setViewModel(viewModel)

        // All three controls contain a child with the same id, textInputEditText, so each lookup
        // goes through its outer control to reach the right field.
        with(findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
            setImeOptions(EditorInfo.IME_ACTION_DONE)
        }

        with(findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
            setImeOptions(EditorInfo.IME_ACTION_DONE)
        }

        with(findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
            setImeOptions(EditorInfo.IME_ACTION_DONE)
        }

        // Raw color ints set the phone field's hint colors; the account field's touch listener
        // later replaces the first of these with another value.
        findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputLayout>(R.id.textInputLayout).setHintTextColor(ColorStateList.valueOf(16711935))
        findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputLayout>(R.id.textInputLayout).setDefaultHintTextColor(ColorStateList.valueOf(16776960))

        setTextChangeListeners()
        setFocusListeners()
        configureClickListeners()

    }

    override fun onDestroy() {

        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)

        super.onDestroy()
    }

    /**
     * Called from every touch listener and from the phone watcher, so an error message set by a
     * search result lasts only until the user touches a field or edits the phone number.
     */
    private fun clearErrors() {
        findViewById<LKETextInputControl>(R.id.account_id_text).setError("")
        findViewById<LKETextInputControl>(R.id.phone_number_text).setError("")
        findViewById<LKETextInputControl>(R.id.meter_number_text).setError("")
    }

    /**
     * The account and meter fields share this activity as their watcher, while the phone field
     * gets a watcher that formats digits in the US style as they are typed.
     */
    private fun setTextChangeListeners() {
        findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(this)
        findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(this)
        findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : PhoneNumberFormattingTextWatcher("US") {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                clearErrors()

                // count is the number of characters just inserted. One typed digit gives count 1
                // and re-enables the other fields, while a multi-character insertion such as a
                // paste of "5551234" gives count 7 and disables them.
                if (count > 1) {
                    with(findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                        isEnabled = false
                    }

                    with(findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                        isEnabled = false
                    }
                } else {
                    with(findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                        isEnabled = true
                    }

                    with(findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                        isEnabled = true
                    }
                }
                // Keeps the formatting behaviour of PhoneNumberFormattingTextWatcher after the
                // enable and disable handling above.
                super.onTextChanged(s, start, before, count)
            }
        })
    }

    private fun setFocusListeners() {

        with(findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
            // Returning false from onTouch lets the field still handle the touch itself, so it
            // takes focus and places the cursor as usual.
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    clearErrors()
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.phone_number_text).setText("")
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.meter_number_text).setText("")
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputLayout>(R.id.textInputLayout).setHintTextColor(ColorStateList.valueOf(8947848))
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputLayout>(R.id.textInputLayout).setDefaultHintTextColor(ColorStateList.valueOf(16776960))
                    // Read by the locate button to pick searchAccount and by onTextChanged to pick
                    // which fields to lock.
                    viewModel.selectedInput = 0
                    return false
                }
            })
        }

        with(findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    clearErrors()
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.meter_number_text).setText("")
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.account_id_text).setText("")
                    viewModel.selectedInput = 1
                    return false
                }
            })
        }

        with(findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    clearErrors()
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.phone_number_text).setText("")
                    this@GuestLocateAccountActivity.findViewById<LKETextInputControl>(R.id.account_id_text).setText("")
                    viewModel.selectedInput = 2
                    return false
                }
            })
        }

    }

    /**
     * Wires the locate button, the exit button and the exit button's enlarged touch target.
     */
    private fun configureClickListeners() {

        findViewById<ProgressStateButton>(R.id.locateAccountButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // An alert is shown only when all three fields are empty; the early return skips
                // both the progress call and the search.
                if (viewModel.accountId.isNullOrEmpty() && viewModel.meterNumber.isNullOrEmpty() && viewModel.phoneNumber.isNullOrEmpty()) {
                    AlertDialog.Builder(this@GuestLocateAccountActivity, R.style.AlertDialogTheme)
                        .setMessage(getString(R.string.provide_info_message))
                        .setTitle(getString(R.string.provide_info))
                        .setPositiveButton(R.string.generic_ok) { _, _ ->
                            //NO-OP
                        }
                        .show()

                    return
                }

                // The button's progress is set before the search is dispatched, and
                // onPropertyChanged sets it again once a result arrives.
                findViewById<ProgressStateButton>(R.id.locateAccountButton).setProgress(0f, 0.75f, 2000) {}
                // The field the user last touched decides the search, not which field holds text.
                // Any value other than 0, 1 or 2 starts no search.
                when (viewModel.selectedInput) {
                    0 -> viewModel.searchAccount()
                    1 -> viewModel.searchPhoneNumber()
                    2 -> viewModel.searchMeterNumber()
                }
            }
        })

        findViewById<ImageView>(R.id.exit_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ProgressStateButton>(R.id.locateAccountButton).setProgress(-1f, 0f, 0) {}
                val intent = Intent(this@GuestLocateAccountActivity, GuestActivity::class.java)
                // With CLEAR_TOP, if GuestActivity is already in the task, the activities above it
                // are finished instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })

        // increaseHitArea comes from LKEBaseActivity and is given 44f for the small exit icon.
        increaseHitArea(findViewById<ImageView>(R.id.exit_button), 44f)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs for both the account and meter fields but branches on selectedInput, not on which field
     * fired. For example, with selectedInput 0, typing "7" gives count 1 and locks the phone and
     * meter fields. Because count counts inserted characters rather than field length, any
     * deletion gives count 0 and unlocks them. The phone field (selectedInput 1) has its own
     * watcher.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (viewModel.selectedInput == 0) {
            if (count >= 1) {
                with(findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = false
                }

                with(findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = false
                }
            } else {
                with(findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = true
                }

                with(findViewById<LKETextInputControl>(R.id.meter_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = true
                }
            }
        } else if (viewModel.selectedInput == 2) {
            if (count >= 1) {
                with(findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = false
                }

                with(findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = false
                }
            } else {
                with(findViewById<LKETextInputControl>(R.id.phone_number_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = true
                }

                with(findViewById<LKETextInputControl>(R.id.account_id_text).findViewById<LKETextInputEditText>(R.id.textInputEditText)) {
                    isEnabled = true
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Receives every change the view model announces; only the fetchResult and searchResult ids
     * are acted on, and all other ids are ignored.
     */
    fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Data binding property ids of the view model
        when(propertyId) {
            // Follows a fetch of account details: it first resets the button's progress, then
            // moves on to the next screen.
            BR.fetchResult -> {
                findViewById<ProgressStateButton>(R.id.locateAccountButton).setProgress(-1f, 0f, 0) {}
                // On success accountDetails is force-unwrapped, so the view model must set it
                // before raising fetchResult as true.
                if (viewModel.fetchResult) {
                    GuestReportOutageScreen3Activity.start(this, viewModel.accountDetails!!)
                } else {
                    // On failure this activity finishes after starting the error screen, so Back
                    // does not return to the search form.
                    startActivity(GuestUnableToReportOutageScreenActivity.intent(this))
                    finish()
                }
            }
            BR.searchResult -> {
               // Each result kind leads to a follow-up screen, a field error or an alert, and the
               // button's progress is set again below in every case.
               when(val result = viewModel.searchResult) {
                   is AccountSearchResult.SingleAccount -> {
                       GuestLocateAccountConfirmActivity.start(this, result.result)
                   }
                   is AccountSearchResult.MultiAccount -> {
                       // With several matches from an account or meter search, only the first
                       // match is passed to the confirm screen.
                       GuestLocateAccountConfirmActivity.start(this, result.results[0])
                   }
                   is AccountSearchResult.MultiAccountFromPhone -> {
                       // Only a phone search that matches several accounts opens the picker, which
                       // gets the whole list and the phone number without formatting.
                       GuestLocateAccountPhoneActivity.start(this, result.results, viewModel.strippedPhoneNumber)
                   }
                   is AccountSearchResult.AccountError -> {
                       findViewById<LKETextInputControl>(R.id.account_id_text).setError("No Account Found")
                   }
                   is AccountSearchResult.PhoneError -> {
                       findViewById<LKETextInputControl>(R.id.phone_number_text).setError("No Phone Number Found")
                   }
                   is AccountSearchResult.MeterError -> {
                       findViewById<LKETextInputControl>(R.id.meter_number_text).setError("No Meter Number Found")
                   }
                   is AccountSearchResult.MaintenanceError -> {
                       // The view model supplies the maintenance message; showErrorAlertWithLinks
                       // is called statically with this activity as context.
                       LKEBaseActivity.showErrorAlertWithLinks("Error", result.message, this)
                   }
                   else -> {}
               }
                findViewById<ProgressStateButton>(R.id.locateAccountButton).setProgress(0f, 0f, 0)
            }
        }
    }

    /**
     * A property initializer runs when the activity is constructed, so the callback exists before
     * onCreate registers it. It forwards to onPropertyChanged above, which keeps the handling
     * logic in the activity.
     */
    private val propertyChangedCallback: Observable.OnPropertyChangedCallback = object :
        Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            this@GuestLocateAccountActivity.onPropertyChanged(observable, propertyId)
        }
    }
}
