/*
 * Offers to reconnect a service account and passes the user's choice to ServiceReconnectViewModel.
 * onCreate reads the account from the launching intent, binds the layout and listens for the view
 * model's bindable property changes. Closing or declining records a contact entry and finishes.
 * Accepting starts the reconnect request, and its outcome comes back through the property callback
 * as an error alert or a confirmation dialog.
 */
package com.garnorel.mobile.bill

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.databinding.ActivityServiceReconnectBinding
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.ProgressStateButton

class ServiceReconnectActivity : LKEBaseActivity() {

    companion object {
        /**
         * Intent extra key whose value must be a Serializable ServiceAccountState.
         */
        const val EXTRA_ACCOUNT_STATE = "EXTRA_ACCOUNT_STATE"
        /**
         * Boolean result extra, set only when the user acknowledges the success dialog.
         */
        const val SERVICE_RECONNECT_STATUS = "SERVICE_RECONNECT_STATUS"
    }

    lateinit var viewModel: ServiceReconnectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, LKEViewModelFactory).get(ServiceReconnectViewModel::class.java)
        val account = intent.getSerializableExtra(EXTRA_ACCOUNT_STATE)

        // If the extra is absent or of another type, accountState stays null, and submitReconnect
        // and createContactEntry then do nothing.
        if (account != null && account is ServiceAccountState) {
            // Set before the binding is created, so messageLabel is already filled when the layout
            // first reads it, even though it sends no change notice.
            viewModel.accountState = account
        }

        val dataBinding = DataBindingUtil.setContentView<ActivityServiceReconnectBinding>(this, R.layout.activity_service_reconnect)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this

        // The callback field is built when the activity is constructed, so it is ready here even
        // though it is declared further down.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // The close and No buttons both record a contact entry and finish without calling
        // setResult, so the caller gets the default canceled result.
        dataBinding.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.createContactEntry()
                this@ServiceReconnectActivity.finish()
            }
        })

        val btnNo = findViewById<Button>(R.id.noButton)
        btnNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.createContactEntry()
                Analytics.logEvent("auto_reconnect_click_decline")
                this@ServiceReconnectActivity.finish()
            }
        })

        val btnYes = findViewById<ProgressStateButton>(R.id.yesButton)
        btnYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                Analytics.logEvent("auto_reconnect_click_accept")

                // This only starts the request; success or failure arrives later through
                // onPropertyChanged.
                viewModel.submitReconnect()


            }
        })
    }

    override fun onDestroy() {
        // Removing the callback stops the view model, which can outlive this activity, from
        // calling into a destroyed one.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, id: Int) {
            onPropertyChanged(id)
        }
    }

    private fun onPropertyChanged(id: Int) {

        when (id) {
            BR.alertErrorSaving -> {
                // Resetting the flag below fires this same id again, and this check ignores that
                // second pass, so the alert shows only once.
                if (viewModel.alertErrorSaving) {
                    val msg = getString(R.string.auto_reconnect_generic_error)
                    showAlert(msg)
                    viewModel.alertErrorSaving = false
                }
            }
            BR.submitReconnectSuccess -> {

                onSubmitSuccess()
            }
        }
    }

    fun onSubmitSuccess() {

        // Reuses the three-button vertical layout with the second and third buttons hidden.
        var dialog = Dialog(this, R.style.LKEEditDialog)
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_vertical_layout, null)

        val dialogTitleTextView = v.findViewById<TextView>(R.id.verticalLayoutTitle)
        val dialogMessageTextView = v.findViewById<TextView>(R.id.verticalLayoutMessage)
        val oneButton = v.findViewById<Button>(R.id.verticalLayoutBtnOne)
        val towButton = v.findViewById<Button>(R.id.verticalLayoutBtnTwo)
        val threeButton = v.findViewById<Button>(R.id.verticalLayoutBtnThree)

        dialogTitleTextView.setText(getString(R.string.auto_reconnect_for_your_safety))
        dialogMessageTextView.setText(getString(R.string.auto_reconnect_for_your_safety_body))

        oneButton.setText(getString(R.string.generic_ok))
        towButton.visibility = View.GONE
        threeButton.visibility = View.GONE

        oneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()

                val data = Intent()
                data.putExtra(SERVICE_RECONNECT_STATUS, true)
                // This is the only place the activity returns RESULT_OK, and it happens only after
                // the user acknowledges the dialog.
                setResult(Activity.RESULT_OK, data)

                this@ServiceReconnectActivity.finish()
            }
        })

        dialog.setContentView(v)
        dialog.show()
    }

    private fun showAlert(message: String) {
        // The dialog cannot be cancelled, so only its OK button, whose null listener just
        // dismisses, closes it.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder
                .setTitle(R.string.generic_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.generic_ok, null)
                .setCancelable(false)
                .show()
    }
}
