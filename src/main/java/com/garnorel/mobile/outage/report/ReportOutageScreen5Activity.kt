/*
 * Runs the last step of an outage report, where the user reviews the report and submits it. The
 * activity points its view model at the shared ReportOutageState, binds the layout, and wires the
 * edit, cancel and submit buttons. Submit starts a progress animation. The view model then reports
 * the outcome as a property change: submitSuccessful finishes the animation and navigates on,
 * while submitError resets the button and shows an alert. The callback is added in onCreate and
 * removed in onDestroy, and phone input is formatted as a US number.
 */
package com.garnorel.mobile.outage.report

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.widget.Button
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityReportOutageScreen5Binding
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.LKETextInputEditText
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.UserPreferences

open class ReportOutageScreen5Activity : LKEBaseActivity() {

	lateinit var viewModel: ReportOutageScreen5ViewModel
	/**
	 * Holds the shared singleton, so the choices made on earlier report screens are visible here.
	 */
	var reportOutageState: ReportOutageState = ReportOutageState.shared

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel = ViewModelProvider(this, LKEViewModelFactory).get(ReportOutageScreen5ViewModel::class.java)
		// Must be set before the binding and fetchAccountInformation run, so that both read the
		// shared report state.
		viewModel.state = reportOutageState

		val binding: ActivityReportOutageScreen5Binding = DataBindingUtil.setContentView(this, R.layout.activity_report_outage_screen_5)
		binding.viewModel = viewModel
		viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

		findViewById<ImageButton>(R.id.editIssueButton).setOnClickListener {
			val intent = Intent(this, ReportOutageScreen4Activity::class.java)
				// With CLEAR_TOP, an existing screen 4 on the back stack is reused and the
				// activities above it are dropped, instead of a new copy being stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			startActivity(intent)
		}

		findViewById<ImageButton>(R.id.editPowerStatusButton).setOnClickListener {
			val intent = Intent(this, ReportOutageScreen3Activity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			startActivity(intent)
		}

		binding.lifecycleOwner = this
		viewModel.fetchAccountInformation()

		val cancelButton = findViewById<Button>(R.id.toolbarCancelButton)
		cancelButton.setOnClickListener {
			// A null state counts as not a guest, so cancel then goes to MainActivity.
			val isGuest = viewModel.state != null && viewModel.state!!.isGuest()

			if (isGuest) {
				val intent = Intent(this, GuestActivity::class.java)
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				startActivity(intent)

			} else {
				val intent = Intent(this, MainActivity::class.java)
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				intent.putExtra("SUBMIT_REPORT_RETURN", true)
				startActivity(intent)
			}
		}

		val submitButton = findViewById<ProgressStateButton>(R.id.submitButton)
		submitButton.setOnClickListener {
			// Progress starts before the request so the user gets feedback; the result comes back
			// later through onPropertyChanged, not from this call.
			findViewById<ProgressStateButton>(R.id.submitButton)
				.setProgress(0.0f, 0.75f, 2000)
			viewModel.submitReport(this)
		}

		val inputControl = findViewById<LKETextInputControl>(R.id.phoneText)
		val phoneEditText = inputControl.findViewById<LKETextInputEditText>(R.id.textInputEditText)
		phoneEditText.addTextChangedListener(object : PhoneNumberFormattingTextWatcher("US") {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Any edit clears the bound phone error. The super call is still needed so the
				// number gets formatted.
				viewModel.phoneNumberError = ""
				super.onTextChanged(s, start, before, count)
			}
		})
	}

	override fun onDestroy() {
		// Pairs with the add in onCreate, so the view model, which can outlive this activity,
		// stops holding a reference to it.
		viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
		super.onDestroy()
	}

	/**
	 * Stored as a single instance because removal only works with the same object that was added.
	 */
	protected val propertyChangedCallback: Observable.OnPropertyChangedCallback =
		object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				this@ReportOutageScreen5Activity.onPropertyChanged(sender, propertyId)
			}
		}

	protected fun onPropertyChanged(sender: Observable?, propertyId: Int) {
		// submitSuccessful: report submitted, submitError: report failed
		when (propertyId) {
			BR.submitSuccessful -> {
				val submitButton = findViewById<ProgressStateButton>(R.id.submitButton)
				// finishSubmit runs only in onComplete, so navigation waits for the closing
				// animation.
				submitButton.setProgress(-1.0f, 1.0f, 200,
					onComplete = { finishSubmit() }
				)
			}
			BR.submitError -> {
				val submitButton = findViewById<ProgressStateButton>(R.id.submitButton)
				submitButton.setProgress(0.0f, 0.0f, 0)

				// In maintenance mode with no stored message, no alert is shown at all.
				if (UserPreferences.getMaintenanceMode(this)) {
					val maintenanceModalMessage = UserPreferences.getMaintenanceModalMessage(this)
					if (maintenanceModalMessage != null)
						showErrorAlertWithLinks("Maintenance in Progress", maintenanceModalMessage, this)
				} else {
					showErrorAlert("Problem Saving Report", "There was a problem saving your outage report.  Please try again.")
				}
			}
			else -> Unit
		}
	}

	private fun finishSubmit() {

		// The guest and signed-in branches differ only in the home activity they open and the
		// analytics event they log.
		val isGuest = viewModel.state != null && viewModel.state!!.isGuest()

		if (isGuest) {
			val intent = Intent(this, GuestActivity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TOP)
			intent.putExtra("SUBMIT_REPORT_RETURN", true)
			startActivity(intent)

			Analytics.logEvent("guest_complete_report_outage")
			// Two activities start back to back: the home screen is cleared to first, and the
			// final report screen then opens on top of it.
			startActivity(Intent(this, OutageReportFinalActivity::class.java))

		} else {
			val intent = Intent(this, MainActivity::class.java)
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TOP)
			intent.putExtra("SUBMIT_REPORT_RETURN", true)
			startActivity(intent)

			Analytics.logEvent("auth_complete_report_outage")
			startActivity(Intent(this, OutageReportFinalActivity::class.java))
		}
	}
}
