/*
 * Loads bill and payment history for the selected service account and exposes the results as
 * data-binding properties for the screen. It also downloads a bill's PDF and cancels one-time
 * payments. Raw result lists are assigned to properties whose setters rebuild sorted lists of item
 * view models, so callers only assign data. The loading and showError flags are shared by every
 * request. fetchData runs the bill fetch and then the payment fetch in one coroutine.
 */
package com.garnorel.mobile.bill.history

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.garnorel.data.Result
import com.garnorel.domain.BillHistory
import com.garnorel.domain.PaymentHistory
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.util.Logger
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch

class BillHistoryViewModel(repository: Repository): LKEViewModel(repository) {

	/**
	 * Setting loading to true also clears showError, so a new request hides the last error. Every
	 * setter here notifies binding with its BR id after storing the value.
	 */
	@Bindable
	var loading: Boolean = false
		set(value) {
			field = value
			if (value) {
				showError = false
			}
			notifyPropertyChanged(BR.loading)
		}

	@Bindable
	var pdfError: Error? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.pdfError)
		}

	@Bindable
	var pdfFile: File? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.pdfFile)
		}

	@Bindable
	var showError: Boolean = false
		set(value) {
			field = value
			notifyPropertyChanged(BR.showError)
		}

	/**
	 * The item list is rebuilt before this property is notified, so a binding that reacts to
	 * billHistoryList already sees the new billHistoryListItems.
	 */
	@Bindable
	var billHistoryList: List<BillHistory> = listOf()
		set(value) {
			field = value
			createBillHistoryListItemViewModels()
			notifyPropertyChanged(BR.billHistoryList)
		}

	@Bindable
	var billHistoryListItems: List<BillHistoryItemViewModel> = listOf()
		set(value) {
			field = value
			notifyPropertyChanged(BR.billHistoryListItems)
		}

	@Bindable
	var paymentHistoryList: List<PaymentHistory> = listOf()
		set(value) {
			field = value
			createPaymentHistoryListItemViewModels()
			notifyPropertyChanged(BR.paymentHistoryList)
		}

	@Bindable
	var paymentHistoryListItems: List<PaymentHistoryItemViewModel> = listOf()
		set(value) {
			field = value
			notifyPropertyChanged(BR.paymentHistoryListItems)
		}

	@Bindable
	var pastPaymentHistoryList: List<PaymentHistory> = listOf()
		set(value) {
			field = value
			createPastPaymentHistoryListItemViewModels()
			notifyPropertyChanged(BR.pastPaymentHistoryList)
		}

	@Bindable
	var pastPaymentHistoryListItems: List<PaymentHistoryItemViewModel> = listOf()
		set(value) {
			field = value
			notifyPropertyChanged(BR.pastPaymentHistoryListItems)
		}

	@Bindable
	var hasCancelledPayment: Boolean = false
		set(value) {
			field = value
			notifyPropertyChanged(BR.hasCancelledPayment)
		}


	/**
	 * The payment fetch starts only after the bill fetch has returned, because both run in order
	 * in the same coroutine.
	 */
	fun fetchData() {
		loading = true
		viewModelScope.launch {
			fetchBillHistoryInfo()
			fetchPaymentHistoryInfo()
		}
	}

	private suspend fun fetchBillHistoryInfo() {
		// With no selected account, loading is cleared and no request is made.
		val eAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: run {
			loading = false
			return
		}
		val res = accountRepository.fetchBillHistoryList(eAccount)
		// Loading is cleared before the result is checked, so both success and failure end the
		// loading state.
		loading = false
		when (res) {
			is Result.Success -> {
				handleFetchBillHistoryResult(res)
				Log.d(BillHistoryViewModel::class.java.simpleName, "value: res $res")
			}
			is Result.Failure -> {
				showError = true
			}
		}
	}

	/**
	 * If no account is selected, nothing happens and loading is not touched. For document number
	 * 123 the file is "LKE- 123.pdf" in the app's Downloads files directory. Success publishes the
	 * file through pdfFile and failure publishes the error through pdfError.
	 */
	fun fetchPDF(context: Context, itemViewModel: BillHistoryItemViewModel) {
		repository.userRepository.selectedServiceAccount?.eAccount?.let { eAccount ->
			loading = true
			viewModelScope.launch {
				val fileName = "LKE- ${itemViewModel.eDocumentNumber}.pdf"
				val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				val file = File(directory, fileName)
				val res = accountRepository.fetchPDF(eAccount, itemViewModel.eDocumentNumber, file)
				loading = false
				when (res) {
					is Result.Success -> {
						pdfFile = res.value
					}
					is Result.Failure -> {
						pdfError = res.error as Error
					}
				}
			}
		}
	}

	private fun createBillHistoryListItemViewModels() {
		val billHistoryItems = mutableListOf<BillHistoryItemViewModel>()
		// Each entry gets its own item view model. Items are then sorted by the Date built from
		// eBillDate, in descending order, so the newest bill comes first.
		billHistoryList.forEachIndexed { _, billHistory ->
			val itemViewModel = BillHistoryItemViewModel(repository)
			itemViewModel.billHistory = billHistory
			billHistoryItems.add(itemViewModel)
		}
		billHistoryListItems = billHistoryItems.sortedByDescending { Date(it.eBillDate) }
	}

	private fun handleFetchBillHistoryResult(result: Result<List<BillHistory>>) {
		when (result) {
			is Result.Success -> {
				billHistoryList = result.value
			}
			is Result.Failure -> {
				showError = true
			}
		}
	}

	/**
	 * This is called from fetchData and again after a successful cancellation, to refresh both
	 * payment lists.
	 */
	private suspend fun fetchPaymentHistoryInfo() {
		val eAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: return
		val res = accountRepository.fetchPaymentHistoryList(eAccount)
		loading = false
		when (res) {
			is Result.Success -> {
				handleFetchPaymentHistoryResult(res)
				Log.d(BillHistoryViewModel::class.java.simpleName, "value: res $res")
			}
			is Result.Failure -> {
				showError = true
			}
		}
	}

	/**
	 * Only status "P" or "C" is kept here, and only "A" is kept in the active list built below.
	 * For statuses A, P, C and X, the active list gets A, this list gets P and C, and X appears in
	 * neither.
	 */
	private fun createPastPaymentHistoryListItemViewModels() {
		val paymentHistoryItems = mutableListOf<PaymentHistoryItemViewModel>()
		paymentHistoryList.forEachIndexed { _, paymentHistory ->
			val itemViewModel = PaymentHistoryItemViewModel(repository)
			itemViewModel.paymentHistory = paymentHistory
			if (paymentHistory.eStatus == "P" || paymentHistory.eStatus == "C") {
				paymentHistoryItems.add(itemViewModel)
			}
		}
		pastPaymentHistoryListItems = paymentHistoryItems.sortedByDescending { Date(it.eValueDate) }
	}

	private fun createPaymentHistoryListItemViewModels() {
		val paymentHistoryItems = mutableListOf<PaymentHistoryItemViewModel>()
		paymentHistoryList.forEachIndexed { _, paymentHistory ->
			val itemViewModel = PaymentHistoryItemViewModel(repository)
			itemViewModel.paymentHistory = paymentHistory
			if (paymentHistory.eStatus == "A") {
				paymentHistoryItems.add(itemViewModel)
			}
		}
		paymentHistoryListItems = paymentHistoryItems.sortedByDescending { Date(it.eValueDate) }
	}

	/**
	 * The same list is assigned to both properties. Each setter filters out its own subset.
	 */
	private fun handleFetchPaymentHistoryResult(result: Result<List<PaymentHistory>>) {
		when (result) {
			is Result.Success -> {
				paymentHistoryList = result.value
				pastPaymentHistoryList = result.value
			}
			is Result.Failure -> {
				showError = true
			}
		}
	}

	/**
	 * Loading is set before the coroutine starts, so the UI shows progress at once. A missing
	 * account clears loading and ends the coroutine early.
	 */
	fun cancelPayment(activity: Activity, eConfirmationNum: String, eContactNotes: String, paymentAmount: String) {
		loading = true

		viewModelScope.launch {

			val eAccount = repository.userRepository.selectedServiceAccount?.eAccount ?: run {
				loading = false
				return@launch
			}
			val res = repository.accountRepository.cancelOneTimePayment(eAccount, eConfirmationNum, eContactNotes)

			loading = false

			when (res) {
				is Result.Success -> {
					val context = activity.applicationContext
					successfulCancelToast(context, eConfirmationNum, paymentAmount)
					// The refetch suspends inside this coroutine, so both payment lists are
					// refreshed before hasCancelledPayment becomes true.
					fetchPaymentHistoryInfo()
					hasCancelledPayment = true
					Logger.log("success")

				}
				is Result.Failure -> {
					hasCancelledPayment = false
					Logger.log("fail")
				}
			}

			loading = false
		}
	}


	/**
	 * The toast text is built only from paymentAmount. For example, the masking turns "12345678"
	 * into "●●●●5678".
	 */
	fun successfulCancelToast(context: Context,
	                          eConfirmationNum: String, paymentAmount: String) {

		// Masks every character of the confirmation number except the last four
		val regex = Regex(".(?=.{4})")
		val eTransactionNumberLastFour =
			regex.replace(eConfirmationNum, "\u25CF")

		val message = context.getString(
			R.string.successful_cancel_payment_msg,
			paymentAmount
		)

		val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
		// The background and text style are applied only when the toast exposes a view. Otherwise
		// the toast keeps its default look.
		toast.view?.apply {
			setBackgroundResource(R.drawable.bg_toast)
			val messageTextView = findViewById<TextView>(android.R.id.message)
			messageTextView.setTextAppearance(R.style.ToastText)
		}

		// The toast is anchored at the bottom with a vertical offset of 30 pixels.
		toast.setGravity(Gravity.BOTTOM, 0, 30)
		toast.show()
	}


}
