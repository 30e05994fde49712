/*
 * A screen where a guest narrows a phone-number account search by entering either a house number
 * or a meter number. The launching intent carries the phone search results as an array and the
 * phone number, and onCreate copies both into the view model. Only one field drives the search at
 * a time: touching a field records it in viewModel.selectedInput (0 for house, 1 for meter), and
 * typing into that field disables the other. Continue runs the matching view model search. The
 * view model reports back through the BR.searchResult property change, which onPropertyChanged
 * routes to the next screen, a field error or an alert. The property callback is registered in
 * onCreate and removed in onDestroy.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.GuestSearchResult
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.GuestLocateAccountPhoneBinding
import com.garnorel.mobile.guest.AccountSearchResult
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.ProgressStateButton
import java.io.Serializable

class GuestLocateAccountPhoneActivity : LKEBaseActivity(), TextWatcher {
    companion object {
        const val EXTRA_GUEST_RESULT = "EXTRA_GUEST_RESULT"
        fun intent(context: Context, result: List<GuestSearchResult>, phoneNumber: String): Intent {
            val intent = Intent(context, GuestLocateAccountPhoneActivity::class.java)
            // The list is turned into an array so it can be passed as a Serializable extra;
            // onCreate reads it back as Array<*>.
            intent.putExtra(EXTRA_GUEST_RESULT, result.toTypedArray() as Serializable?)
            intent.putExtra("phoneNumber", phoneNumber)
            return intent
        }

        fun start(context: Context, result: List<GuestSearchResult>, phoneNumber: String) {
            val intent = intent(context, result, phoneNumber)
            context.startActivity(intent)
        }
    }

    lateinit var viewModel: GuestLocateAccountPhoneViewModel
    var state: ReportOutageState = ReportOutageState.shared

    /**
     * This single held instance forwards to the activity's onPropertyChanged, so onDestroy can
     * remove the same object that onCreate added.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@GuestLocateAccountPhoneActivity.onPropertyChanged(sender, propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(
            GuestLocateAccountPhoneViewModel::class.java
        )
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        val binding = DataBindingUtil.setContentView<GuestLocateAccountPhoneBinding>(
            this,
            R.layout.guest_locate_account_phone
        )
        binding.viewModel = viewModel

        val extra = intent.getSerializableExtra(EXTRA_GUEST_RESULT)
        // If the extra is missing or not an array, searchResult keeps whatever value the view
        // model already had. filterIsInstance drops any element that is not a GuestSearchResult.
        if (extra is Array<*>) {
            viewModel.searchResult = AccountSearchResult.MultiAccount(extra.filterIsInstance<GuestSearchResult>())
        }

        // A missing extra becomes an empty string, so phoneNumber is never null when it is later
        // passed to GAActivity.start.
        viewModel.phoneNumber = intent.getStringExtra("phoneNumber") ?: ""

        // Both fields show a Done action on the keyboard instead of Next.
        findViewById<LKETextInputControl>(R.id.house_number_text)
            .findViewById<LKETextInputEditText>(R.id.textInputEditText).imeOptions =
            EditorInfo.IME_ACTION_DONE
        findViewById<LKETextInputControl>(R.id.meter_number_text)
            .findViewById<LKETextInputEditText>(R.id.textInputEditText).imeOptions =
            EditorInfo.IME_ACTION_DONE
        setTextChangeListeners()
        setFocusListeners()

        configureClickListeners()
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    private fun clearErrors() {
        // An empty string is passed to clear any "No … Found" message left by an earlier search.
        findViewById<LKETextInputControl>(R.id.house_number_text).setError("")
        findViewById<LKETextInputControl>(R.id.meter_number_text).setError("")
    }

    private fun setTextChangeListeners() {
        findViewById<LKETextInputControl>(R.id.house_number_text)
            .findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .addTextChangedListener(this)
        findViewById<LKETextInputControl>(R.id.meter_number_text)
            .findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * The branch follows selectedInput, not which field fired, since both fields share this
     * watcher. count is the number of characters just inserted. For example, typing "4" into the
     * house field (selectedInput 0) gives count 1, which disables the meter field. A backspace
     * gives count 0, which enables it again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (viewModel.selectedInput == 0) {
            findViewById<LKETextInputControl>(R.id.meter_number_text)
                .findViewById<LKETextInputEditText>(R.id.textInputEditText)
                .isEnabled = count < 1
        } else if (viewModel.selectedInput == 1) {
            findViewById<LKETextInputControl>(R.id.house_number_text)
                .findViewById<LKETextInputEditText>(R.id.textInputEditText)
                .isEnabled = count < 1
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    private fun setFocusListeners() {
        findViewById<LKETextInputControl>(R.id.house_number_text)
            .findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .setOnTouchListener { view, motionEvent ->
                clearErrors()
                // Touching the house field empties both fields before selectedInput switches to 0.
                // Touching the meter field only empties the house field.
                findViewById<LKETextInputControl>(R.id.meter_number_text).setText("")
                findViewById<LKETextInputControl>(R.id.house_number_text).setText("")
                viewModel.selectedInput = 0
                // Returning false leaves the touch unconsumed, so normal focus and cursor handling
                // still happen.
                return@setOnTouchListener false
            }
        findViewById<LKETextInputControl>(R.id.meter_number_text)
            .findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .setOnTouchListener { view, motionEvent ->
                clearErrors()
                findViewById<LKETextInputControl>(R.id.house_number_text).setText("")
                viewModel.selectedInput = 1
                return@setOnTouchListener false
            }
    }

    private fun configureClickListeners() {
        findViewById<ProgressStateButton>(R.id.continueButton).setOnClickListener {
            // At least one of the two values must be non-empty. Otherwise only the info dialog is
            // shown and no search starts.
            if (viewModel.houseNumber.isNullOrEmpty() && viewModel.meterNumber.isNullOrEmpty()) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(getString(R.string.provide_info_message))
                    .setTitle(getString(R.string.provide_info))
                    .setPositiveButton(R.string.generic_ok) { _, _ ->
                    }.show()
            } else {
                // The button shows progress while the search runs. Each result branch in
                // onPropertyChanged resets it with -1f, 0f, 0.
                findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                    .0f,
                    .75f, 2000
                ) { }
                // Any selectedInput value other than 0 or 1 starts no search, and the button stays
                // in its progress state.
                when (viewModel.selectedInput) {
                    0 -> viewModel.searchHouseNumber()
                    1 -> viewModel.searchMeterNumber()
                }

            }
        }

        findViewById<ImageView>(R.id.exit_button).setOnClickListener{
            // The progress is reset before leaving, so the button is not left animating.
            findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                -1f,
                .0f, 0
            ) { }

            val intent = Intent(this, GuestActivity::class.java)
            // With CLEAR_TOP, if a GuestActivity is already in the task, the activities above it
            // (this one included) are finished rather than stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        increaseHitArea(findViewById<ImageView>(R.id.exit_button), 44f)
    }

    /**
     * Only BR.searchResult is acted on; every other property id is ignored. Each handled result
     * type first resets the button, then navigates or reports an error.
     */
    fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Binding id of the view model's search result
        if (propertyId == BR.searchResult) {
            val result = viewModel.searchResult
            // A single match goes straight to the confirm screen with that one result.
            if(result is AccountSearchResult.SingleAccount) {
                findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                    -1f,
                    .0f, 0
                ) {}
                GuestLocateAccountConfirmActivity.start(this, result.result)
            } else if (result is AccountSearchResult.MultiAccountFromPhone) {
                findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                    -1f,
                    .0f, 0
                ) {}
                // The phone number is passed along with the results.
                GAActivity.start(this, result.results, viewModel.phoneNumber)
            } else if (result is AccountSearchResult.HouseError) {
                findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                    -1f,
                    .0f, 0
                ) { }
                // House and meter failures put the message on their own field. clearErrors removes
                // it on the next touch of either field.
                findViewById<LKETextInputControl>(R.id.house_number_text).setError(
                    "No House Number Found"
                )
            } else if(result is AccountSearchResult.MeterError) {
                findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                    -1f,
                    .0f, 0
                ) { }
                findViewById<LKETextInputControl>(R.id.meter_number_text).setError(
                    "No Meter Number Found"
                )
            } else if (result is AccountSearchResult.MaintenanceError) {
                findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                    -1f,
                    .0f, 0
                ) { }
                // A maintenance error is shown as an alert using the message carried in the
                // result.
                LKEBaseActivity.showErrorAlertWithLinks("Error", result.message, this)
            }
            // This runs for every searchResult change, including types that match no branch above,
            // such as MultiAccount.
            findViewById<ProgressStateButton>(R.id.continueButton).setProgress(
                0f,
                .0f, 0
            )
        }
    }
}
