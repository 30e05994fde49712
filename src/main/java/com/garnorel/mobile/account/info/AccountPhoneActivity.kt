/*
 * Screen for editing or deleting one of an account's two phone numbers. onCreate gets
 * AccountPhoneViewModel from the factory, registers a property callback on it, binds the layout,
 * and copies the intent extras into the view model, choosing the primary or secondary number to
 * edit from isPrimary. The save and delete buttons call into the view model, and when it raises
 * deleteResult or editResult the callback sends the user back to AccountInformationActivity. The
 * callback is removed in onDestroy so the view model, which can outlive the activity, stops
 * calling into it.
 */
package com.garnorel.mobile.account.info

import android.os.Bundle
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityAccountPhoneBinding
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.ProgressStateButton
import kotlinx.android.synthetic.main.activity_account_phone.*

class AccountPhoneActivity : LKEBaseActivity() {

    lateinit var viewModel: AccountPhoneViewModel
    // Forwards every property change from the view model to onPropertyChanged below; it is held in
    // a field so the same instance can be removed in onDestroy.
    private val propertyChangedCallback: Observable.OnPropertyChangedCallback = object :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@AccountPhoneActivity.onPropertyChanged(propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            LKEViewModelFactory
        ).get(AccountPhoneViewModel::class.java)
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val binding: ActivityAccountPhoneBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_phone)
        binding.viewModel = viewModel

        // isPrimary is read before the number extras because they use primarySelected to decide
        // which number fills phoneNumber; if the extra is missing or not a Boolean,
        // primarySelected keeps the view model's own value.
        val primarySelected = intent.getSerializableExtra("isPrimary")
        if (primarySelected is Boolean) {
            viewModel.primarySelected = primarySelected
        }

        val accountID = intent.getSerializableExtra("accountID")
        if (accountID is String) {
            viewModel.accountID = accountID
        }

        val primaryPhoneNumber = intent.getSerializableExtra("primaryPhoneNumber")
        if (primaryPhoneNumber is String) {
            // Both initial numbers are stored whichever one is selected; only the selected one is
            // shown for editing.
            viewModel.initialPrimaryPhoneNumber = primaryPhoneNumber
            if (viewModel.primarySelected) {
                viewModel.phoneNumber = primaryPhoneNumber
            }
        }

        val secondaryPhoneNumber = intent.getSerializableExtra("secondaryPhoneNumber")
        if (secondaryPhoneNumber is String) {
            viewModel.initialSecondaryPhoneNumber = secondaryPhoneNumber
            if (!viewModel.primarySelected) {
                viewModel.phoneNumber = secondaryPhoneNumber
            }
        }

        configureClickListeners()
        setTextChangeListeners()
    }

    private fun setTextChangeListeners() {
        val phoneInputLayout: LKETextInputControl = findViewById(R.id.phoneNumber)
        phoneInputLayout.findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : PhoneTextWatcher() {
            // Clears any validation error as soon as the user types.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                phoneNumber.error = ""
            }
        })
    }

    private fun configureClickListeners() {
        val closeButton: ImageButton = findViewById(R.id.closeButton)
        closeButton.setOnClickListener { finish() }

        val saveButton: ProgressStateButton = findViewById(R.id.savePhoneButton)
        saveButton.setOnClickListener {
            // Saves only when the field has children and its text is at least 14 characters long;
            // a 13-character entry shows the error instead. On save, the button's progress is
            // advanced to 0.75 while the update runs.
            if (phoneNumber.childCount != 0 && phoneNumber.text.length >= 14) {
                viewModel.updatePhoneNumber(phoneNumber.text)
                savePhoneButton.setProgress(0f, 0.75f, 2000)
            } else {
                phoneNumber.error = "Please enter a valid phone number"
            }
        }

        val deleteButton: TextView = findViewById(R.id.delete_phone_button)
        deleteButton.setOnClickListener {
            viewModel.deletePhoneNumber()
        }
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    fun openUserAccountActivity(message: String?) {
        val accountInformation = Intent(this, AccountInformationActivity::class.java)
        // CLEAR_TOP reuses an existing AccountInformationActivity in the task and closes the
        // activities above it, and finish then closes this screen as well.
        accountInformation.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (message != null) {
            accountInformation.putExtra("message", message)
        }
        startActivity(accountInformation)
        finish()
    }

    // Data-binding property ids raised by the view model
    private fun onPropertyChanged(propertyId: Int) {
        // Both ids return to account information without a message. Only editResult also resets
        // the save button's progress first.
        when (propertyId) {
            BR.deleteResult -> {
                openUserAccountActivity(null)
            }
            BR.editResult -> {
                savePhoneButton.setProgress(-1f, 0f, 0) {}
                openUserAccountActivity(null)
            }
        }
    }

}
