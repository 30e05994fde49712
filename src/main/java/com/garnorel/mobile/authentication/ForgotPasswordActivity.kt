/*
 * Lets a user ask for a password-reset email. The reset button checks that the input is not empty
 * and hands it to ForgotPasswordViewModel.forgotPassword, which sets loading and later sets
 * emailSent or submitError. The activity follows those changes through propertyChangedCallback,
 * which is added in onCreate and removed in onDestroy. On emailSent it swaps the form for a
 * confirmation with a return button. On submitError it clears loading and shows an alert. An
 * optional username extra prefills the input.
 */
package com.garnorel.mobile.authentication

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityForgotPasswordBinding
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.LKETextInputLayout
import com.garnorel.mobile.util.ProgressStateButton

class ForgotPasswordActivity : LKEBaseActivity() {
    companion object {
        /**
         * Intent extra key for a username string; when the extra is absent, the input keeps
         * whatever the layout gives it.
         */
        val EXTRA_USERNAME = "username"
    }

    lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so an in-flight request keeps its state.
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(ForgotPasswordViewModel::class.java)

        // The view model can outlive this activity, so the callback is added here and removed in
        // onDestroy to keep one callback per activity instance.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val binding: ActivityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.viewModel = viewModel
        // A lifecycle owner lets the binding observe lifecycle-aware values in the layout.
        binding.lifecycleOwner = this

        val username = intent.getStringExtra(EXTRA_USERNAME)

        if (username != null) {
            findViewById<LKETextInputEditText>(R.id.usernameInputText).setText(username)
        }

        configureClickListners()
    }

    override fun onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    /**
     * Sets up every button on the screen, whether it is visible now or shown only after the email
     * is sent.
     */
    private fun configureClickListners() {
        findViewById<ProgressStateButton>(R.id.resetButton).setOnClickListener {

            // check email input for username
            val usernameText = findViewById<LKETextInputEditText>(R.id.usernameInputText).text
            // Only null or zero-length text is rejected; input of only spaces, such as "  ",
            // passes and is sent as typed.
            if (usernameText.isNullOrEmpty()) {
                AlertDialog.Builder(this, R.style.LKEEditDialog)
                    .setTitle("Error")
                    .setMessage("Please enter your Email Address.")
                    .setPositiveButton("OK", null)
                    .show()
            } else {
                // Reads the field again and converts the Editable to a String for the request.
                viewModel.forgotPassword(findViewById<LKETextInputEditText>(R.id.usernameInputText).text.toString())
            }
        }
        findViewById<Button>(R.id.cancelButton).setOnClickListener {
            finish()
        }

        findViewById<ProgressStateButton>(R.id.returnButton).setOnClickListener {
            finish()
        }
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }

        findViewById<ImageButton>(R.id.closeButton).apply {
            increaseHitArea(this, 44f)
        }
    }

    /**
     * Held in a field so the exact same object can be passed to removeOnPropertyChangedCallback in
     * onDestroy; it forwards every change to onPropertyChanged.
     */
    protected val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@ForgotPasswordActivity.onPropertyChanged(sender, propertyId)
        }
    }

    protected fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        when (propertyId) {
            // Any submitError change ends the loading state, but the alert appears only when both
            // the error and its message are non-null.
            BR.submitError -> {
                viewModel.loading = false
                val error = viewModel.submitError
                error?.apply{
                    error.message?.let {
                        showErrorAlert("Error", it)
                    }
                }
            }
            BR.emailSent -> {
                // Only a change to true rebuilds the screen; setting it to false leaves the UI as
                // it is.
                if (viewModel.emailSent) {
                    // change UI to show that email was sent
                    findViewById<TextView>(R.id.titleView).text = "Email Sent"
                    findViewById<TextView>(R.id.messageView).text = "Please check your email for a link to reset your password."
                    // After this swap only returnButton is shown, and like closeButton it just
                    // calls finish().
                    findViewById<ProgressStateButton>(R.id.resetButton).visibility = View.GONE
                    findViewById<ProgressStateButton>(R.id.returnButton).visibility = View.VISIBLE
                    findViewById<Button>(R.id.cancelButton).visibility = View.GONE
                    findViewById<LKETextInputLayout>(R.id.usernameInputLayout).visibility = View.GONE
                    viewModel.loading = false
                }
            }
        }
    }
}
