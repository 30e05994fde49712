/*
 * Lets the user add an email address, edit one, or edit a user id, with the mode picked by the
 * "activityState" intent extra. onCreate gets the view model, binds the layout, copies the intent
 * extras into the view model, and then sets up the buttons and title for the chosen mode. Touch
 * listeners record which field the user last touched, so that the shared text watcher checks only
 * that field. Results come back as view model property changes that go through onPropertyChanged,
 * which stops the button progress and returns to UserProfileActivity. The property callback is
 * added in onCreate and removed in onDestroy, so each add has a matching remove.
 */
package com.garnorel.mobile.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityEditEmailBinding
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.ValidationUtils

/**
 * The activity is the TextWatcher for both input fields, so onTextChanged has to use
 * viewModel.selectedInput to tell which field changed.
 */
class EditEmailActivity : LKEBaseActivity(),
    TextWatcher {

    companion object {
        /**
         * These strings are compared with viewModel.activityState. Any other value gets none of
         * the title, delete button or submit setup that the state switches below provide.
         */
        const val ADD_EMAIL_STATE = "ADD_EMAIL_STATE"
        const val EDIT_EMAIL_STATE = "EDIT_EMAIL_STATE"
        const val EDIT_USER_ID_STATE = "EDIT_USER_ID_STATE"
    }

    /**
     * This is held as a field so that onDestroy removes the same instance it added. A new lambda
     * would not match and would stay registered.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@EditEmailActivity.onPropertyChanged(propertyId)
        }
    }

    lateinit var viewModel: EditEmailViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(EditEmailViewModel::class.java)
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // This inflates the layout and sets it as the content view. Every findViewById call below
        // depends on it running first.
        val binding: ActivityEditEmailBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_email
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Each extra is kept only if it has the expected type. A missing or differently typed
        // extra leaves the view model's current value in place.
        var activityStateExtra: Any? = intent.getSerializableExtra("activityState")
        if (activityStateExtra != null && activityStateExtra is String) {
            viewModel.activityState = activityStateExtra
        }
        // The "userId" extra is stored as primaryEmail.
        var primaryEmail: Any? = intent.getSerializableExtra("userId")
        if (primaryEmail != null && primaryEmail is String) {
            viewModel.primaryEmail = primaryEmail
        }
        // The address is copied to intialEmailAddress so that later typing does not change what
        // delete acts on. Only the main field is pre-filled, so doEmailsMatch stays false until
        // the user types the address again in the confirm field.
        var emailAddressExtra: Any? = intent.getSerializableExtra("emailAddress")
        if (emailAddressExtra != null && emailAddressExtra is String) {
            viewModel.emailAddress = emailAddressExtra
            viewModel.intialEmailAddress = emailAddressExtra
            findViewById<LKETextInputControl>(R.id.email_field).setText(emailAddressExtra)
        }
        var accountId: Any? = intent.getSerializableExtra("accountId")
        if (accountId != null && accountId is String) {
            viewModel.accountID = accountId
        }
        var verifiedExtra: Any? = intent.getSerializableExtra("verified")
        if (verifiedExtra != null && verifiedExtra is Boolean) {
            viewModel.isVerified = verifiedExtra
        }
        var isPrimary: Any? = intent.getSerializableExtra("isPrimary")
        if (isPrimary != null && isPrimary is Boolean) {
            viewModel.isPrimary = isPrimary
        }
        var emailAddressesExtra: Any? = intent.getSerializableExtra("emailAddresses")
        if (emailAddressesExtra != null && emailAddressesExtra is ArrayList<*>) {
            // Only the list type is checked. Its elements are taken to be AccountEmails.
            viewModel.emailAddresses = emailAddressesExtra as ArrayList<com.garnorel.domain.AccountEmail>
        }

        // This handler serves the two edit states. In ADD_EMAIL_STATE it is replaced below,
        // because a view keeps only one click listener. If the input is valid and not already in
        // use, but the state is neither edit state, nothing happens.
        findViewById<ProgressStateButton>(R.id.send_verification_button).setOnClickListener {
            if (doEmailsMatch() && ValidationUtils.isValidEmail(findViewById<LKETextInputControl>(R.id.email_field).getText())) {

                if (viewModel.emailIsInUse(findViewById<LKETextInputControl>(R.id.email_field).getText())) {
                    findViewById<LKETextInputControl>(R.id.email_field).setError("This email address is already tied to an account.")
                }
                else {
                    if (viewModel.activityState == EDIT_EMAIL_STATE) {
                        // The progress runs to 0.75 until a result property fires, and
                        // onPropertyChanged then sets it back to 0.
                        findViewById<ProgressStateButton>(R.id.send_verification_button).setProgress(0f, 0.75f, 2000) {}
                        viewModel.updateEmail(findViewById<LKETextInputControl>(R.id.email_field).getText())
                    }
                    else if (viewModel.activityState == EDIT_USER_ID_STATE) {
                        findViewById<ProgressStateButton>(R.id.send_verification_button).setProgress(0f, 0.75f, 2000) {}
                        viewModel.updateUserId(findViewById<LKETextInputControl>(R.id.email_field).getText())
                    }
                }
            }
            else {

                // The in-use message takes priority over the mismatch message. A matching but
                // invalid pair such as "abc"/"abc" that is not in use therefore shows "Email
                // addresses do not match."
                if (viewModel.emailIsInUse(findViewById<LKETextInputControl>(R.id.email_field).getText())) {
                    findViewById<LKETextInputControl>(R.id.email_field).setError("This email address is already tied to an account.")
                }
                else {
                    findViewById<LKETextInputControl>(R.id.email_confirm_field).setError("Email addresses do not match.")
                }
            }
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }

        // The subject is a Boolean, so the first branch matches when (state != ADD_EMAIL_STATE)
        // equals isVerified. For example, an edit state with verified true, or the add state with
        // verified false, hides the text.
        when (viewModel.activityState != ADD_EMAIL_STATE) {
            viewModel.isVerified ->
                findViewById<RelativeLayout>(R.id.verification_text).setVisibility(View.GONE)

            else ->
                if (viewModel.activityState != ADD_EMAIL_STATE) {
                    // This runs only when the subject and isVerified differ. An edit state with
                    // verified false shows the text and the resend link. The add state with
                    // verified true goes to the hide branch below.
                    var verificationTextLayout: RelativeLayout = findViewById(R.id.verification_text)
                    verificationTextLayout.setVisibility(View.VISIBLE)
                    var link: TextView = findViewById(R.id.resend_verification_link)
                    link.setOnClickListener {
                        viewModel.sendValidationEmail()
                    }
                }
                else {
                    var verificationTextLayout: RelativeLayout = findViewById(R.id.verification_text)
                    verificationTextLayout.setVisibility(View.GONE)
                }
        }

        // This sets the title and the delete button for each state. ADD_EMAIL_STATE and
        // EDIT_USER_ID_STATE hide the delete button.
        when (viewModel.activityState) {
            ADD_EMAIL_STATE -> {
                var title: TextView = findViewById(R.id.titleView)
                title.setText(resources.getText(R.string.add_email))
                var removeEmailButton: TextView = findViewById(R.id.delete_email_button)
                removeEmailButton.setVisibility(View.GONE)
                // This replaces the earlier listener. It runs the same checks but calls
                // addNewEmail instead of updating.
                findViewById<ProgressStateButton>(R.id.send_verification_button).setOnClickListener {
                    if (doEmailsMatch() && ValidationUtils.isValidEmail(findViewById<LKETextInputControl>(R.id.email_field).getText())
                        ) {

                        if (viewModel.emailIsInUse(findViewById<LKETextInputControl>(R.id.email_field).getText())) {
                            findViewById<LKETextInputControl>(R.id.email_field).setError("This email address is already tied to an account.")
                        }
                        else {
                            findViewById<ProgressStateButton>(R.id.send_verification_button).setProgress(0f, 0.75f, 2000) {}
                            viewModel.addNewEmail(findViewById<LKETextInputControl>(R.id.email_field).getText())
                        }
                    }
                    else {

                        if (viewModel.emailIsInUse(findViewById<LKETextInputControl>(R.id.email_field).getText())) {
                            findViewById<LKETextInputControl>(R.id.email_field).setError("This email address is already tied to an account.")
                        }
                        else {
                            findViewById<LKETextInputControl>(R.id.email_confirm_field).setError("Email addresses do not match.")
                        }
                    }
                }
            }
            EDIT_EMAIL_STATE -> {
                var title: TextView = findViewById(R.id.titleView)
                title.setText(resources.getText(R.string.edit_email))
                findViewById<TextView>(R.id.delete_email_button).setOnClickListener {
                    // This deletes the address passed in, not the one now in the field. Nothing
                    // happens if that address is not valid.
                    if (ValidationUtils.isValidEmail(viewModel.intialEmailAddress)) {
                        // The outcome comes back as a BR.deleteResult property change, not as a
                        // return value.
                        viewModel.deleteEmail(viewModel.intialEmailAddress)
                    }
                }
            }
            EDIT_USER_ID_STATE -> {
                var title: TextView = findViewById(R.id.titleView)
                title.setText(resources.getText(R.string.edit_user_id))
                var removeEmailButton: TextView = findViewById(R.id.delete_email_button)
                removeEmailButton.setVisibility(View.GONE)
            }
        }

        // The listeners are attached after the field was pre-filled from the intent. That pre-fill
        // therefore does not trigger onTextChanged validation.
        setFocusListeners()

        setTextChangeListeners()
    }

    fun doEmailsMatch() : Boolean {
        // The two fields match only if the equals comparison of their getText results returns
        // true.
        return findViewById<LKETextInputControl>(R.id.email_field).getText().equals(findViewById<LKETextInputControl>(R.id.email_confirm_field).getText())
    }

    fun openUserProfileActivity(message: String?) {
        val intent = Intent(this, UserProfileActivity::class.java)
        // With CLEAR_TOP, if UserProfileActivity is already in the task, the activities above it
        // are removed and it gets the intent. finish() then closes this activity in either case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (message != null) {
            // The message extra is added only when there is a message, so the delete path sends
            // none.
            intent.putExtra("message", message)
        }
        startActivity(intent)
        finish()
    }

    private fun setFocusListeners() {
        //Edit email field
        var editEmailField: LKETextInputControl = findViewById(R.id.email_field)
        // The listener returns false so that the touch is not consumed, and the field still takes
        // focus and places the cursor as usual. Index 0 marks the main email field.
        editEmailField.findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .setOnTouchListener { v: View, m: MotionEvent ->
                viewModel.selectedInput = 0
                false
            }

        //Edit email confirm field
        var editEmailConfirmField: LKETextInputControl = findViewById(R.id.email_confirm_field)
        // Index 1 marks the confirm field.
        editEmailConfirmField.findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .setOnTouchListener { v: View, m: MotionEvent ->
                viewModel.selectedInput = 1
                false
            }
    }

    private fun setTextChangeListeners() {
        var editEmailField: LKETextInputControl = findViewById(R.id.email_field)
        // Both fields send their text changes to this activity's onTextChanged.
        editEmailField.findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .addTextChangedListener(this)
        var editEmailConfirmField: LKETextInputControl = findViewById(R.id.email_confirm_field)
        editEmailConfirmField.findViewById<LKETextInputEditText>(R.id.textInputEditText)
            .addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The field is picked by selectedInput, not by the watched text. If focus moves without a
        // touch, the field touched last is the one checked. If the value is neither 0 nor 1,
        // neither field is checked.
        if (viewModel.selectedInput == 0) {
            if (ValidationUtils.isValidEmail(findViewById<LKETextInputControl>(R.id.email_field).getText())) {
                // An empty error together with empty helper text clears the message shown for a
                // valid address.
                findViewById<LKETextInputControl>(R.id.email_field).setError("")
                findViewById<LKETextInputControl>(R.id.email_field).findViewById<TextView>(R.id.helperText).setText("")
            } else {
                findViewById<LKETextInputControl>(R.id.email_field).setError("Please enter a valid email address")
            }
        }

        if (viewModel.selectedInput == 1) {
            // The confirm field is checked only for equality with the main field, not for a valid
            // address format.
            if (doEmailsMatch()) {
                findViewById<LKETextInputControl>(R.id.email_confirm_field).setError("")
                findViewById<LKETextInputControl>(R.id.email_confirm_field).findViewById<TextView>(R.id.helperText).setText("")
            }
            else {
                findViewById<LKETextInputControl>(R.id.email_confirm_field).setError("Email addresses do not match.")
            }
        }
    }

    override fun onDestroy() {
        // The callback is removed before super.onDestroy so that the view model, which can outlive
        // this activity, no longer calls into it.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    // Property ids are the generated data binding ids of the view model's properties
    private fun onPropertyChanged(propertyId: Int) {
        when (propertyId) {
            // Each branch reads a different view model result.
            BR.deleteResult -> {
                findViewById<ProgressStateButton>(R.id.send_verification_button).setProgress(0f, 0f, 0) {}
                openUserProfileActivity(null)
            }
            BR.editResult -> {
                openUserProfileActivity(if (viewModel.editResult) "A verification email has been sent to " + findViewById<LKETextInputControl>(R.id.email_field).getText() else "A verification email was not sent to " + findViewById<LKETextInputControl>(R.id.email_field).getText() + " Please try again.")
                // Progress is reset after openUserProfileActivity has called finish(). finish()
                // does not destroy the activity at once, so its views can still be reached here.
                findViewById<ProgressStateButton>(R.id.send_verification_button).setProgress(0f, 0f, 0) {}
            }
            BR.validationResult -> {
                openUserProfileActivity(if (viewModel.validationResult) "A verification email has been sent to " + findViewById<LKETextInputControl>(R.id.email_field).getText() else "A verification email was not sent to " + findViewById<LKETextInputControl>(R.id.email_field).getText() + " Please try again.")
                findViewById<ProgressStateButton>(R.id.send_verification_button).setProgress(0f, 0f, 0) {}
            }
        }
    }
}
