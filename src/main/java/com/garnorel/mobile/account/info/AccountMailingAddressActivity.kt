/*
 * Lets the user edit and save an account's mailing address as either a PO box or a street address,
 * with a state picker. onCreate copies an incoming MailingAddress into the view model, then wires
 * click, spinner, text and touch listeners and applies the first enable/disable pass. The view
 * model's selectedInput, 0 for PO box, 1 for house number and -1 when neither field has text, is
 * shared by the listeners: text watchers update it and call setEnabledFields, and verifyAndSave
 * uses it to pick which fields are required. Saving calls updateMailingAddress, and the
 * updateSuccess notification from the view model returns to AccountInformationActivity.
 */
package com.garnorel.mobile.account.info

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.MailingAddress
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityAccountMailingAddressBinding
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.ProgressStateButton

class AccountMailingAddressActivity : LKEBaseActivity() {

    /**
     * Assigned in configureSpinner; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateSpinnerAdapter: StateSpinnerAdapter
    /**
     * Obtained through ViewModelProvider in onCreate, so the same instance is handed back to a
     * recreated activity of this owner.
     */
    lateinit var viewModel: AccountMailingAddressViewModel

    /**
     * Kept as a field so that onDestroy can remove the same instance that onCreate added.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) = this@AccountMailingAddressActivity.onPropertyChanged(propertyId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(AccountMailingAddressViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityAccountMailingAddressBinding>(this, R.layout.activity_account_mailing_address)

        binding.viewModel = viewModel
        // The view model may outlive this activity, so this registration is paired with removal in
        // onDestroy.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        binding.lifecycleOwner = this

        // A missing extra, or one that is not a MailingAddress, skips the block and leaves the
        // view model's values as they were.
        when (val mailingAddress = intent.getSerializableExtra("mailingAddress")) {
            is MailingAddress -> {
                viewModel.accountAddress = mailingAddress
                viewModel.poBox = mailingAddress.poBox
                viewModel.houseNumber = mailingAddress.houseNumber
                viewModel.state = mailingAddress.state
                viewModel.street = mailingAddress.street
                viewModel.apartment = mailingAddress.apartment
                viewModel.city = mailingAddress.city
                viewModel.zipCode = mailingAddress.zipCode
                viewModel.inCareOf = mailingAddress.inCareOf

                // The house-number check runs second, so it wins: an address with poBox "12" and
                // houseNumber "40" ends with selectedInput 1.
                if (!viewModel.poBox.isNullOrEmpty()) {
                    viewModel.selectedInput = 0
                }
                if (!viewModel.houseNumber.isNullOrEmpty()) {
                    viewModel.selectedInput = 1
                }
            }
        }

        // Only a String extra is taken; any other type or a missing extra leaves accountID
        // unchanged.
        when (val accountID = intent.getSerializableExtra("accountID")) {
            is String -> {
                viewModel.accountID = accountID
            }
        }

        // These run after the view model is filled, so configureSpinner can preselect the stored
        // state and setEnabledFields reflects the loaded mode.
        configureClickListeners()
        configureSpinner()
        setTextChangeListeners()
        setFocusListeners()
        setEnabledFields()
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    /**
     * With selectedInput 0, house number, street and apartment are disabled and street, apartment
     * and care-of are emptied; with 1, only the PO box is disabled; with -1, all are enabled. The
     * care-of field is emptied but its enabled state is never changed here.
     */
    fun setEnabledFields() {
        findViewById<LKETextInputControl>(R.id.poBox).findViewById<LKETextInputEditText>(R.id.textInputEditText).setEnabled(viewModel.selectedInput != 1)
        if (viewModel.selectedInput == 0) {
            findViewById<LKETextInputControl>(R.id.street_text).setText("")
            findViewById<LKETextInputControl>(R.id.apartment).setText("")
            findViewById<LKETextInputControl>(R.id.careOf).setText("")
        }
        findViewById<LKETextInputControl>(R.id.houseNumber).findViewById<LKETextInputEditText>(R.id.textInputEditText).setEnabled(viewModel.selectedInput != 0)
        findViewById<LKETextInputControl>(R.id.street_text).findViewById<LKETextInputEditText>(R.id.textInputEditText).setEnabled(viewModel.selectedInput != 0)
        findViewById<LKETextInputControl>(R.id.apartment).findViewById<LKETextInputEditText>(R.id.textInputEditText).setEnabled(viewModel.selectedInput != 0)
    }

    /**
     * Each handler returns false so the touch still reaches the field's own handling, such as
     * focus and cursor placement. Touching a field does not call setEnabledFields, so enabled
     * states change only through the text watchers or onCreate.
     */
    private fun setFocusListeners() {
        findViewById<LKETextInputControl>(R.id.poBox).findViewById<LKETextInputEditText>(R.id.textInputEditText).setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Sets the mode only; unlike the other fields, the PO box's error text is not
                    // cleared here.
                    viewModel.selectedInput = 0
                    return false
                }
            }
        )

        findViewById<LKETextInputControl>(R.id.houseNumber).findViewById<LKETextInputEditText>(R.id.textInputEditText).setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Clears the old error as soon as the user starts editing the field.
                    findViewById<LKETextInputControl>(R.id.houseNumber).error = ""
                    viewModel.selectedInput = 1
                    return false
                }
            }
        )
        findViewById<LKETextInputControl>(R.id.street_text).findViewById<LKETextInputEditText>(R.id.textInputEditText).setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    findViewById<LKETextInputControl>(R.id.street_text).error = ""
                    return false
                }
            }
        )
        findViewById<LKETextInputControl>(R.id.apartment).findViewById<LKETextInputEditText>(R.id.textInputEditText).setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    findViewById<LKETextInputControl>(R.id.apartment).error = ""
                    return false
                }
            }
        )
        findViewById<LKETextInputControl>(R.id.city).findViewById<LKETextInputEditText>(R.id.textInputEditText).setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    findViewById<LKETextInputControl>(R.id.city).error = ""
                    return false
                }
            }
        )
        findViewById<LKETextInputControl>(R.id.zip).findViewById<LKETextInputEditText>(R.id.textInputEditText).setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    findViewById<LKETextInputControl>(R.id.zip).error = ""
                    return false
                }
            }
        )
    }

    /**
     * The PO box and house-number watchers drive the address mode; the other four only clear their
     * field's error on any edit.
     */
    private fun setTextChangeListeners() {

        findViewById<LKETextInputControl>(R.id.poBox).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Typing "12" sets mode 0, which disables and empties the street fields. Clearing
                // the box back to "" drops to -1 only when the house number is also empty;
                // otherwise the mode is left as it was.
                if (editable!!.length > 0)
                    viewModel.selectedInput = 0
                else {
                    if (findViewById<LKETextInputControl>(R.id.houseNumber).text.length == 0) {
                        viewModel.selectedInput = -1
                    }
                }
                // Runs on every edit, so the enabled state follows the mode after each keystroke.
                setEnabledFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        findViewById<LKETextInputControl>(R.id.houseNumber).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                Log.e("FOO", "H# After: " + editable)
                // Mirror of the PO box watcher: any text selects mode 1, and an empty field
                // returns to -1 only if the PO box is empty too.
                if (editable!!.length > 0)
                    viewModel.selectedInput = 1
                else {
                    if (findViewById<LKETextInputControl>(R.id.poBox).text.length == 0) {
                        viewModel.selectedInput = -1
                    }
                }
                // Cleared on every edit, including one that empties the field.
                findViewById<LKETextInputControl>(R.id.houseNumber).error = ""
                setEnabledFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        findViewById<LKETextInputControl>(R.id.street_text).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                findViewById<LKETextInputControl>(R.id.street_text).error = ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        findViewById<LKETextInputControl>(R.id.apartment).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                findViewById<LKETextInputControl>(R.id.apartment).error = ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
        findViewById<LKETextInputControl>(R.id.city).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                findViewById<LKETextInputControl>(R.id.city).error = ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
        findViewById<LKETextInputControl>(R.id.zip).findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                findViewById<LKETextInputControl>(R.id.zip).error = ""

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    private fun configureSpinner() {
        val states = resources.getStringArray(R.array.states)
        // indexOf gives -1 when the stored state is null or not in the array, and the "KY" entry
        // is then used instead.
        var selectedIndex = states.indexOf(viewModel.state)
        if (selectedIndex == -1) selectedIndex = states.indexOf("KY")
        // Passed to the adapter together with the state list; how the adapter shows it is defined
        // in StateSpinnerAdapter.
        val hint = resources.getString(R.string.account_type_hint)

        stateSpinnerAdapter = StateSpinnerAdapter(this, R.layout.item_spinner, states.toList(), hint)

        findViewById<Spinner>(R.id.stateSpinner).adapter = stateSpinnerAdapter

        // Global layout fires after every layout pass, so the dropdown stays just below the
        // spinner, 16 more than its height, and as wide as it even after a resize.
        findViewById<Spinner>(R.id.stateSpinner).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<Spinner>(R.id.stateSpinner).setDropDownVerticalOffset(findViewById<Spinner>(R.id.stateSpinner).height + 16)
                findViewById<Spinner>(R.id.stateSpinner).setDropDownWidth(findViewById<Spinner>(R.id.stateSpinner).width)
            }
        })

        findViewById<Spinner>(R.id.stateSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The adapter is told the position and redrawn before its selected string is written
            // back to viewModel.state, so the view model holds whatever the adapter reports for
            // that position.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                stateSpinnerAdapter.setSelectedIndex(position)
                stateSpinnerAdapter.notifyDataSetChanged()
                viewModel.state = stateSpinnerAdapter.getSelectedString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Called after the listener is installed, so the initial selection also goes through
        // onItemSelected and sets viewModel.state, for example to the "KY" entry when no stored
        // state matched.
        findViewById<Spinner>(R.id.stateSpinner).setSelection(selectedIndex)
    }

    private fun configureClickListeners() {
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Closes without saving; nothing entered here is written back.
                finish()
            }
        })
        findViewById<ProgressStateButton>(R.id.saveAddressButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                verifyAndSave()
            }
        })
    }

    /**
     * Every check in a branch runs, so all missing fields show their errors at once; for example,
     * mode 1 with empty street and zip sets two errors and nothing is saved.
     */
    private fun verifyAndSave() {
        var checkOK = true
        when (viewModel.selectedInput) {
            0 -> {
                if (viewModel.poBox.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.poBox).error = "PO Box required"
                }
                if (viewModel.city.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.city).error = "City required"

                }
                if (viewModel.zipCode.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.zip).error = "Zip Code required"

                }
            }
            1 -> {
                if (viewModel.houseNumber.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.houseNumber).error = "House Number required"
                }
                if (viewModel.street.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.street_text).error = "Street required"

                }
                if (viewModel.city.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.city).error = "City required"

                }
                if (viewModel.zipCode.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.zip).error = "Zip Code required"
                }
            }
            else -> {
                // no address type chosen yet
                if (viewModel.houseNumber.isNullOrEmpty()) {
                    checkOK = false
                    findViewById<LKETextInputControl>(R.id.houseNumber).error = "House Number required"
                }
            }
        }

        // The save button animates from 0 to 0.75 over 2000 while the update runs;
        // onPropertyChanged resets it once updateSuccess is signalled.
        if (checkOK) {
            findViewById<ProgressStateButton>(R.id.saveAddressButton).setProgress(0f, 0.75f, 2000) { }
            viewModel.updateMailingAddress()
        }
    }

    /**
     * Only updateSuccess is acted on. Every other change notification from the view model is
     * ignored.
     */
    private fun onPropertyChanged(propertyId: Int) {
        when(propertyId) {
            BR.updateSuccess -> {
                // The -1 start value passed to ProgressStateButton ends the in-progress animation
                // before leaving.
                findViewById<ProgressStateButton>(R.id.saveAddressButton).setProgress(-1.0f, 0f, 0){}
                viewModel.updateSuccess
                // Passing null means no "message" extra is added to the intent.
                openUserAccountActivity(null)
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing AccountInformationActivity in the task forward,
     * closing any activities above it, instead of stacking a new copy. finish then removes this
     * activity, so Back does not return to the edit form.
     */
    fun openUserAccountActivity(message: String?) {
        val intent = Intent(this, AccountInformationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (message != null) {
            intent.putExtra("message", message)
        }
        startActivity(intent)
        finish()
    }
}
