/*
 * Lets a guest enter an account id and asks the view model to look it up. It then moves on to
 * payment, to one of two attention screens, or shows an error, depending on the step the lookup
 * produces. onCreate gets the view model, registers a property callback and binds the layout to
 * the view model. The Continue button starts a progress animation and calls lookupAccount. When
 * the view model reports a change to the state property, onPropertyChanged reads viewModel.step
 * and chooses the screen. The callback is removed again in onDestroy.
 */
package com.garnorel.mobile.guest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.domain.ServiceAccountBalance
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.AttentionPayMyBillLevel1Activity
import com.garnorel.mobile.bill.AttentionPayMyBillLevel2Activity
import com.garnorel.mobile.bill.pay.PayMyBillActivity
import com.garnorel.mobile.databinding.ActivityLocateAccountBinding
import kotlinx.android.synthetic.main.activity_locate_account.*

class LocateAccountActivity : LKEBaseActivity() {
  lateinit var viewModel: LocateAccountViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel =
      ViewModelProvider(this, LKEViewModelFactory).get(
        LocateAccountViewModel::class.java
      )
    viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
    DataBindingUtil.setContentView<ActivityLocateAccountBinding>(
      this,
      R.layout.activity_locate_account
    ).also { it.viewModel = viewModel }
    configureClickListeners()
  }

  private fun configureClickListeners() {
    continueButton.setOnClickListener {
      // Progress starts before the lookup so the button shows activity; every step handler calls
      // setProgress again, with 1 before leaving the screen and 0 when staying on it.
      continueButton.setProgress(0f, 0.75f, 2_000L) {}
      viewModel.lookupAccount()
    }

    closeButton.setOnClickListener { finish() }
    increaseHitArea(closeButton, 44f)
  }

  override fun onDestroy() {
    // The view model can outlive this activity through ViewModelProvider, so the callback is
    // removed to stop it holding and calling a destroyed activity.
    viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    super.onDestroy()
  }

  // This is a property initialised when the object is built, so it already exists when onCreate
  // registers it.
  private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
      this@LocateAccountActivity.onPropertyChanged(sender, propertyId)
    }
  }

  @Suppress("Deprecation")
  fun onPropertyChanged(sender: Observable, propertyId: Int) {
    // Data binding property ids: state is the step, accountId the account id error.
    when (propertyId) {
      // Navigation for Payment and both fraud steps runs in the setProgress completion lambda, so
      // the progress reaches 1 before the screen changes; error steps reset it to 0 and keep the
      // user here.
      BR.state -> when (val step = viewModel.step) {
        is GuestPayStep.Payment -> continueButton.setProgress(-1f, 1f, 250L) {
          showPayment(step.details, step.balance)
        }
        is GuestPayStep.FraudLevel1 -> continueButton.setProgress(-1f, 1f, 250L) {
          // The attention screen is opened for the entered account as a guest with autopay off.
          startActivityForResult(
            AttentionPayMyBillLevel1Activity.intent(
              this, viewModel.accountId, autopay = false, guest = true
            ), 99
          )
          finish()
        }
        is GuestPayStep.FraudLevel2 -> continueButton.setProgress(-1f, 1f, 250L) {
          AttentionPayMyBillLevel2Activity.start(this)
          finish()
        }
        is GuestPayStep.InlineError -> {
          continueButton.setProgress(-1f, 0f, 0L) {}
          accountIdText.setError("No Account Found")
        }
        is GuestPayStep.MaintenanceError -> {
          continueButton.setProgress(-1f, 0f, 0L) {}
          showErrorAlertWithLinks(
            title = "Error",
            errorMessage = step.message,
            context = this
          )
        }
      }
      // A change to the account id clears the "No Account Found" error set by InlineError.
      BR.accountId -> accountIdText.setError(null)
    }

  }

  // The guest state combines the entered id with the fetched balance and the account's features;
  // RESULT_OK reaches a caller that used startForResult.
  private fun showPayment(guestAccountDetails: GuestAccountDetails, balance: ServiceAccountBalance) {
    startActivity(
      PayMyBillActivity.intent(
        context = this,
        guestState = GuestAccountState(
          accountId = viewModel.accountId,
          accountBalance = balance,
          accountFeatures = guestAccountDetails.accountFeatures
        )
      )
    )
    setResult(Activity.RESULT_OK)
    finish()
  }

  companion object {
    fun start(context: Context) =
      context.startActivity(Intent(context, LocateAccountActivity::class.java))

    fun startForResult(activity: Activity, code: Int) =
      activity.startActivityForResult(Intent(activity, LocateAccountActivity::class.java), code)
  }

}
