/*
 * Lets a guest enter an account id so an outage can be reported without signing in. Continue
 * starts a progress animation and calls lookupAccount, and a change to the state property drives
 * onPropertyChanged. From there the flow opens the first report screen, opens an unable-to-report
 * screen, or shows an inline or maintenance error. Views are looked up with findViewById each time
 * they are needed. The account details reach the next screen through the static
 * ReportOutageState.shared rather than through Intent extras, so that value has to be set before
 * ReportOutageScreen1Activity starts.
 */
package com.garnorel.mobile.guest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityLocateAccountReportOutageBinding
import com.garnorel.mobile.outage.report.GuestUnableToReportOutageScreenActivity
import com.garnorel.mobile.outage.report.ReportOutageScreen1Activity
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.ProgressStateButton

class LocateAccountReportOutageActivity : LKEBaseActivity() {
  lateinit var viewModel: LocateAccountReportOutageViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel =
      ViewModelProvider(this, LKEViewModelFactory).get(
        LocateAccountReportOutageViewModel::class.java
      )
    // The callback is registered here and removed in onDestroy, so it is active for the activity's
    // whole lifetime.
    viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

    val binding = DataBindingUtil.setContentView<ActivityLocateAccountReportOutageBinding>(
      this,
      R.layout.activity_locate_account_report_outage
    )

    binding.viewModel = viewModel

    configureClickListeners()
  }

  private fun configureClickListeners() {
    val continueBtn = findViewById<ProgressStateButton>(R.id.continueButton)

    continueBtn.setOnClickListener {
      // The lookup runs while this progress shows; every GuestReportOutageStep branch calls
      // setProgress again on the same button.
      continueBtn.setProgress(0f, 0.75f, 2_000L) {}
      viewModel.lookupAccount()
    }

    val close = findViewById<ImageButton>(R.id.closeButton)

    close.setOnClickListener { finish() }
  }

  override fun onDestroy() {
    // Removing the callback keeps the view model from calling this activity once it is destroyed.
    viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    super.onDestroy()
  }

  private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
      this@LocateAccountReportOutageActivity.onPropertyChanged(sender, propertyId)
    }
  }

  @Suppress("Deprecation")
  fun onPropertyChanged(sender: Observable, propertyId: Int) {
    // Data binding property ids: state is the step, accountId the account id error.
    when (propertyId) {
      // ReportOutage and UnableToReportOutage run their navigation in the completion lambda, after
      // progress is driven to 1; both error steps reset progress to 0 and stay on this screen.
      BR.state -> when (val step = viewModel.step) {
        is GuestReportOutageStep.ReportOutage -> findViewById<ProgressStateButton>(R.id.continueButton).setProgress(-1f, 1f, 200L) {
          showReportOutage(step.details)
        }
        is GuestReportOutageStep.UnableToReportOutage -> findViewById<ProgressStateButton>(R.id.continueButton).setProgress(-1f, 1f, 200L) {
          startActivity(GuestUnableToReportOutageScreenActivity.intent(this))
          finish()
        }

        is GuestReportOutageStep.InlineError -> {
          // This reset passes no completion lambda, unlike the MaintenanceError reset below, and
          // uses an Int duration of 0.
          findViewById<ProgressStateButton>(R.id.continueButton).setProgress(-1f, 0f, 0)
          findViewById<LKETextInputControl>(R.id.accountIdText).setError("No Account Found")
        }

        is GuestReportOutageStep.MaintenanceError -> {
          findViewById<ProgressStateButton>(R.id.continueButton).setProgress(-1f, 0f, 0L) {}
          showErrorAlertWithLinks(
            title = "Error",
            errorMessage = step.message,
            context = this
          )
        }
      }
      // Editing the account id clears the "No Account Found" error.
      BR.accountId -> findViewById<LKETextInputControl>(R.id.accountIdText).setError(null)

    }
  }

  private fun showReportOutage(guestAccountDetails: GuestAccountDetails) {
    // This replaces any earlier shared outage state, so the report screens see only this account
    // and its details.
    ReportOutageState.shared = ReportOutageState(
      viewModel.accountId, guestAccountDetails = guestAccountDetails
    )
    startActivity(Intent(this, ReportOutageScreen1Activity::class.java))

    // A caller that started this with startForResult gets RESULT_OK only on this path.
    setResult(Activity.RESULT_OK)
    finish()
  }



  companion object {
    fun start(context: Context) =
      context.startActivity(Intent(context, LocateAccountReportOutageActivity::class.java))

    fun startForResult(activity: Activity, code: Int) =
      activity.startActivityForResult(
        Intent(
          activity,
          LocateAccountReportOutageActivity::class.java
        ), code
      )
  }
}
