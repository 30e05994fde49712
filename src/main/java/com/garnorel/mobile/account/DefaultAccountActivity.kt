/*
 * Lets the user pick a default service account from a list and save it, optionally behind a
 * passcode check. The adaptor reports taps to onAccountSelected, which stores the choice on the
 * view model. The continue button then either saves directly or opens the passcode prompt, whose
 * submission goes to the view model. The view model answers through data binding property ids,
 * which onPropertyChanged turns into saving, a failure message or a locked message. The callback
 * is registered in onCreate and removed in onDestroy, and both exits start MainActivity unless the
 * screen was opened from the more screen.
 */
package com.garnorel.mobile.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.PasscodeDisplayable
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityDefaultAccountBinding
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.removeUnderlines
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class DefaultAccountActivity : LKEBaseActivity(), DefaultAccountAdaptor.AccountSelectionListener, PasscodeDisplayable.PasscodeDeployableListener {

    lateinit var viewModel: DefaultAccountViewModel
    lateinit var adaptor: DefaultAccountAdaptor
    var passcodeDisplayable = PasscodeDisplayable()

    companion object {
        const val EXTRA_FROM_MORE_SCREEN = "EXTRA_FROM_MORE_SCREEN"
        const val EXTRA_DEFAULT_ACCOUNT_UPDATED = "EXTRA_DEFAULT_ACCOUNT_UPDATED"
    }

    /**
     * Forwards view model property changes to onPropertyChanged; it is kept in a field so that the
     * same instance can be removed in onDestroy.
     */
    protected val propertyChangedCallback : Observable.OnPropertyChangedCallback =
            object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    this@DefaultAccountActivity.onPropertyChanged(observable, i)
                }
            }

    // Reacts to data binding property ids raised by the view model
    fun onPropertyChanged(observable: Observable?, i: Int) {
        // Handles passcode outcomes from the view model: success saves and leaves, while failure
        // and lock show their messages.
        when(i) {
            BR.passcodeSuccess -> {
                saveAndNavigate()
            }

            BR.passcodeFail -> {
                passcodeDisplayable.showUnsuccessfulPasscode(this)
            }

            BR.passcodeLocked -> {
                passcodeDisplayable.showAccountLocked(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate must be set before any prompt is shown, so that the done and cancel
        // callbacks reach this activity.
        passcodeDisplayable.delegate = this
        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(DefaultAccountViewModel::class.java)
        var fromMoreScreen = false
        intent.extras?.let {
            fromMoreScreen = it.getBoolean(EXTRA_FROM_MORE_SCREEN, false)
        }
        // Missing extras mean the screen was not opened from the more screen.
        viewModel.fromMoreScreen = fromMoreScreen

        title = viewModel.screenTitle
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val binding = DataBindingUtil.setContentView<ActivityDefaultAccountBinding>(this, R.layout.activity_default_account)
        binding.viewModel = viewModel

        val accountListItems = viewModel.accountListItems
        adaptor = DefaultAccountAdaptor(accountListItems, this)

        findViewById<RecyclerView>(R.id.accountsList).adapter = adaptor

        val continueButton = findViewById<ProgressStateButton>(R.id.continueButton)
        continueButton.setOnClickListener {
            // Does nothing until an account has been selected; a passcode-protected account is
            // checked for a lock first, and is stored as passcodeAccount before the prompt opens.
            viewModel.selectedAccount?.let { item ->
                if (item.ePasscodeOnAccount) {
                    if (item.isLocked()){
                        passcodeDisplayable.showAccountLocked(this)
                    } else {
                        viewModel.passcodeAccount = item
                        passcodeDisplayable.onShowPasscode(this)
                    }
                } else {
                    saveAndNavigate()
                }
            }
        }

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            if (!fromMoreScreen) startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        increaseHitArea(findViewById(R.id.closeButton), 44f)

        findViewById<TextView>(R.id.infoMessage).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Links are detected again on every text change so that text set later still gets link
            // spans, and their underlines are then removed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Linkify.addLinks(findViewById<TextView>(R.id.infoMessage), Linkify.ALL)
                findViewById<TextView>(R.id.infoMessage).text.removeUnderlines()
            }

        })

        findViewById<TextView>(R.id.infoMessage).movementMethod = BetterLinkMovementMethod.newInstance().apply {
            // Logs an analytics event and returns false so the link still opens as usual.
            setOnLinkClickListener { _, _ ->
                Analytics.logEvent("exit_my_account", null, "default_account_picker")
                false
            }

        }

    }

    fun saveAndNavigate(){
        var fromMoreScreen = false
        intent.extras?.let {
            fromMoreScreen = it.getBoolean(EXTRA_FROM_MORE_SCREEN, false)
        }
        adaptor?.notifyDataSetChanged()
        viewModel.saveSelectedAccount()

        // MainActivity is started only when the screen was not opened from the more screen; in
        // both cases the caller gets result code 1 with EXTRA_DEFAULT_ACCOUNT_UPDATED set to true.
        if (!fromMoreScreen) startActivity(Intent(this, MainActivity::class.java))

        val resultIntent = Intent().apply {
            putExtra(EXTRA_DEFAULT_ACCOUNT_UPDATED, true)
        }
        setResult(1, resultIntent)
        finish()
    }

    override fun onAccountSelected(changed: Boolean, account: ServiceAccount) {
        // changed is false when the tapped item is already selected, so tapping it again leaves
        // the selection as it is.
        if (changed) viewModel.selectedAccount = account
    }

    override fun onUnsuccessfulPasscodeDone() {
        // After a failed passcode message is dismissed, the prompt is shown again for another
        // attempt.
        passcodeDisplayable.onShowPasscode(this)
    }

    override fun onSubmitPasscodeDone(passcode: String) {
        viewModel.sendPasscode(passcode)
    }

    /**
     * Cancelling either dialog leaves the screen and the selection unchanged.
     */
    override fun onUnsuccessfulPasscodeCancel(){}
    override fun onSubmitPasscodeCancel() {}

    override fun onDestroy() {
        // Removed before super.onDestroy so that the view model, which can outlive the activity,
        // stops calling back into it.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

}
