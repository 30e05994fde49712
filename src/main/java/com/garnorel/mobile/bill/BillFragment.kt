/*
 * Shows the bill screen for the selected account and sends the user to payment, autopay,
 * paperless, payment arrangement, history, reconnection and bill PDF screens. The fragment shares
 * an activity-scoped BillViewModel, asks it to fetch data, and reacts to its data-binding property
 * changes in onBillFragmentPropertyChanged. Button handlers and card taps only start activities or
 * view-model requests. Results come back through onActivityResult, which refetches bill info and
 * can arm two one-shot flags. The next accountState change reads those flags to offer reconnection
 * or an app review.
 */
package com.garnorel.mobile.bill

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEApplication
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.account.BaseAccountPickerFragment
import com.garnorel.mobile.account.picker.AccountPickerAdapter
import com.garnorel.mobile.account.picker.AccountSheetItemViewModel
import com.garnorel.mobile.bill.arrangement.PaymentArrangementActiveActivity
import com.garnorel.mobile.bill.arrangement.PaymentArrangementIneligibleActivity
import com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementActivity
import com.garnorel.mobile.bill.history.BillHistoryActivity
import com.garnorel.mobile.bill.pay.PayMyBillActivity
import com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenActivity
import com.garnorel.mobile.bill.pay.autopay.AutopaySetupActivity
import com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenActivity
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.databinding.FragmentBillBinding
import com.garnorel.mobile.maintenance.MaintenanceModalActivity
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.Analytics
import com.garnorel.mobile.util.PdfDownloadUtils
import com.garnorel.mobile.util.ProgressStateButton
import com.garnorel.mobile.util.ToolTipUtils
import com.garnorel.mobile.util.UserPreferences
import com.garnorel.mobile.util.ViewCollapseUtil
import com.garnorel.mobile.util.potentallyRequestReview
import com.skydoves.balloon.Balloon

import java.io.File
import java.util.Timer
import java.util.TimerTask

class BillFragment : BaseAccountPickerFragment(), PaymentProgramAdapter.PaymentProgramListener {
    companion object {
        /**
         * Used as the request code for the pay-bill screen; onActivityResult refetches only when
         * that screen returns RESULT_OK, and then arms both post-refresh flags.
         */
        const val PAY_MY_BILL_RESULT_CODE = 212
        /**
         * Used as the request code for bill history; a refetch follows only if the returned intent
         * carries hasCancelledPayment set to true.
         */
        const val CANCEL_PAYMENT_RESULT_CODE = 313
        /**
         * Used as the request code for the reconnect screen; any result for this code triggers a
         * refetch, whatever the result code.
         */
        const val RECONNECT_SERVICE_RESULT_CODE = 333

    }

    lateinit var viewModel: BillViewModel

    /**
     * One-shot flag set after a successful payment and cleared by
     * performCheckForReconnectAfterRefresh, so the reconnect screen is offered at most once per
     * payment.
     */
    var checkForReconnectModalAfterRefresh: Boolean = false
    /**
     * One-shot flag paired with the one above; potentiallyRequestAppReview clears it, so the
     * review prompt is tried at most once per successful payment.
     */
    var checkForAppReviewRequestAfterRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() lets this fragment share one BillViewModel instance with
        // anything else in the same activity, and that instance outlives the fragment.
        viewModel = ViewModelProvider(
            requireActivity(),
            LKEViewModelFactory
        )[BillViewModel::class.java]
        viewModel.apply {
            // propertyChangedCallback is inherited from the base class. Both callbacks are
            // registered before the first fetch, so the first results are not missed.
            addOnPropertyChangedCallback(propertyChangedCallback)
            addOnPropertyChangedCallback(onBillFragmentPropertyChanged)
            fetchPaperlessEmails()
            fetchBillInfo(false)
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume schedules a paperless-email refetch two seconds later; the posted runnable
        // is never removed.
        Handler(Looper.getMainLooper()).postDelayed(
            { viewModel.fetchPaperlessEmails() },
            2000
        )
    }

    override fun onDestroy() {
        // The view model is activity-scoped and can outlive this fragment, so both callbacks must
        // be removed here or the view model keeps notifying a destroyed fragment.
        viewModel.apply {
            removeOnPropertyChangedCallback(propertyChangedCallback)
            removeOnPropertyChangedCallback(onBillFragmentPropertyChanged)
        }
        super.onDestroy()
    }

    protected fun performCheckForReconnectAfterRefresh() {
        // The flag is cleared before the check, so the reconnect screen is not offered again on a
        // later accountState change even when allowReconnection is false.
        checkForReconnectModalAfterRefresh = false
        if (viewModel.allowReconnection) {
            val intent = Intent(context, ServiceReconnectActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT_STATE", viewModel.accountState)
            startActivityForResult(intent, RECONNECT_SERVICE_RESULT_CODE)
        }
    }

    private fun potentiallyRequestAppReview() {
        checkForAppReviewRequestAfterRefresh = false

        // A null balance skips the prompt, but the flag was already cleared, so this payment gets
        // no second attempt.
        val accountBalance = viewModel.accountBalance
        if (accountBalance != null) {
            activity?.potentallyRequestReview(accountBalance)
        }
    }

    /**
     * Wraps the method of the same name as a callback object, so the exact instance that was added
     * can be removed again in onDestroy.
     */
    protected val onBillFragmentPropertyChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            this@BillFragment.onBillFragmentPropertyChanged(sender, propertyId)
        }
    }

    // propertyId values are the generated data-binding ids of the view model's properties
    protected fun onBillFragmentPropertyChanged(sender: Observable, propertyId: Int) {
        // A new account state is copied into the account picker's view model, and the program
        // cards are redrawn because their content depends on it.
        if (propertyId == BR.accountState) {
            accountSelectionViewModel.accountState = viewModel.accountState
            view?.findViewById<RecyclerView>(R.id.programsRecyclerView)?.apply {
                adapter?.notifyDataSetChanged()
            }

            // After a successful payment, for example, both flags are true. The refetch then fires
            // this branch with a non-null state, and the reconnect check and review prompt each
            // run once before their flags are reset.
            if (viewModel.accountState != null && checkForReconnectModalAfterRefresh) {
                performCheckForReconnectAfterRefresh()
            }

            if (viewModel.accountState != null && checkForAppReviewRequestAfterRefresh) {
                potentiallyRequestAppReview()
            }
        } else if (propertyId == BR.paperlessStatusCode) {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.programsRecyclerView)
            recyclerView?.adapter?.notifyDataSetChanged()
        } else if (propertyId == BR.showError) {
            // The !! requires the fragment to be attached to an activity when showError changes.
            val applicationContext = activity?.applicationContext!!
            // The maintenance modal opens only if it is not already showing, so repeated errors do
            // not stack copies of it.
            if (UserPreferences.getMaintenanceMode(applicationContext) && !LKEApplication.isMaintenanceModalActivityShowing) {
                startActivity(Intent(context, MaintenanceModalActivity::class.java))
            }
        } else if (propertyId == BR.pdfFile) {
            // pdfFile and pdfError are the asynchronous results of the fetchPDF call made in
            // onPdfSelected; null values are ignored.
            viewModel.pdfFile?.let {
                onPdfFileDownloadSuccess(it)
            }
        } else if (propertyId == BR.pdfError) {
            viewModel.pdfError?.let {
                onPdfFileDownloadError()
            }
        } else if (propertyId == BR.paymentArrangementItem) {
            // This property changes after processPaymentArrangementEligiblility runs. The
            // eligibility flag picks the ineligible screen; otherwise the setup screen gets both
            // the account state and the arrangement item.
            if (viewModel.isPaymentArrangementIneligible) {
                val intent = Intent(context, PaymentArrangementIneligibleActivity::class.java)
                context?.startActivity(intent)
            } else {
                val intent = Intent(context, SetupPaymentArrangementActivity::class.java)
                intent.putExtra(
                    "EXTRA_ACCOUNT_STATE", viewModel.accountState
                )
                intent.putExtra(
                    "EXTRA_PAYMENT_ARRANGEMENT",
                    viewModel.paymentArrangementItem
                )
                context?.startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        return inflater.inflate(R.layout.fragment_bill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is inflated without binding in onCreateView and bound here, so layout
        // expressions read from the shared view model.
        val binding = DataBindingUtil.bind<FragmentBillBinding>(view)
        binding?.billViewModel = viewModel

        requireView().findViewById<RecyclerView>(R.id.programsRecyclerView)
            .adapter = PaymentProgramAdapter(viewModel, this)

        // Snaps the program cards so that one card settles in view after each swipe.
        PagerSnapHelper().attachToRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.programsRecyclerView)
        )

        requireView().findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener {
            viewModel.fetchBillInfo(true)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                // The pull-to-refresh spinner is hidden at once, before the fetch starts, rather
                // than after the data arrives.
                requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing =
                    false
                viewModel.fetchBillInfo(true)
                viewModel.fetchPaperlessEmails()
            }


        // The checks run in priority order: fraud level 1, then fraud level 2, then an autopay
        // warning dialog, and only otherwise the pay-bill screen directly.
        requireView().findViewById<ProgressStateButton>(R.id.payBillButton).setOnClickListener { v ->
            if (viewModel.isFraudLevel1) {
                val intent = Intent(v.context, AttentionPayMyBillLevel1Activity::class.java)
                intent.putExtra(
                    "EXTRA_ACCOUNT_STATE",
                    viewModel.accountState
                )
                startActivity(intent)
            } else if (viewModel.isFraudLevel2) {
                val intent = Intent(v.context, AttentionPayMyBillLevel2Activity::class.java)
                intent.putExtra(
                    "EXTRA_ACCOUNT_STATE", viewModel.accountState
                )
                startActivity(intent)
            } else if (viewModel.autoPay) {
                // With autopay on, the dialog asks for confirmation before a manual payment.
                // Continue opens the pay screen with the same request code as the direct path, so
                // the post-payment refresh still happens.
                val dialog = Dialog(requireContext(), R.style.LKEEditDialog)
                val dialogView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.dialog_vertical_layout, null)

                val verticalLayoutTitle = dialogView.findViewById<TextView>(R.id.verticalLayoutTitle)
                val verticalLayoutMessage = dialogView.findViewById<TextView>(R.id.verticalLayoutMessage)
                val verticalLayoutBtnOne = dialogView.findViewById<Button>(R.id.verticalLayoutBtnOne)
                val verticalLayoutBtnTwo = dialogView.findViewById<Button>(R.id.verticalLayoutBtnTwo)
                val verticalLayoutBtnThree =
                    dialogView.findViewById<Button>(R.id.verticalLayoutBtnThree)

                verticalLayoutTitle.text =
                    SpannableString(getString(R.string.bill_autopay_enabled_title))
                verticalLayoutMessage.text = getString(R.string.bill_autopay_enabled_body)
                verticalLayoutBtnOne.text = getString(R.string.generic_continue)
                verticalLayoutBtnTwo.text = getString(R.string.bill_edit_autopay_button)
                verticalLayoutBtnThree.text = getString(R.string.generic_cancel)

                verticalLayoutBtnOne.setOnClickListener {
                    val intent = Intent(requireContext(), PayMyBillActivity::class.java)
                    startActivityForResult(intent, PAY_MY_BILL_RESULT_CODE)
                    dialog.dismiss()
                }

                // The edit-autopay button shows only for accounts eligible for autopay; otherwise
                // it is hidden and has no listener.
                if (viewModel.isEligibleForAutopay) {
                    verticalLayoutBtnTwo.setOnClickListener {
                        // shouldGoToSetupAndForget chooses between the autopay intro screen and
                        // the setup screen directly.
                        if (viewModel.shouldGoToSetupAndForget) {
                            val intent = Intent(context, AutopayInitialScreenActivity::class.java)
                            context?.startActivity(intent)
                            dialog.dismiss()
                        } else {
                            val intent = Intent(it.context, AutopaySetupActivity::class.java)
                            startActivity(intent)
                            dialog.dismiss()
                        }
                    }
                    verticalLayoutBtnTwo.visibility = View.VISIBLE
                } else {
                    verticalLayoutBtnTwo.visibility = View.GONE
                }

                verticalLayoutBtnThree.setOnClickListener { dialog.dismiss() }
                verticalLayoutBtnThree.visibility = View.VISIBLE

                dialog.setContentView(dialogView)
                dialog.show()
            } else {
                val intent = Intent(requireContext(), PayMyBillActivity::class.java)
                startActivityForResult(intent, PAY_MY_BILL_RESULT_CODE)
            }
        }

        requireView().findViewById<CardView>(R.id.viewHistoryButton).setOnClickListener {
            val intent = Intent(requireContext(), BillHistoryActivity::class.java)
            // The request code lets onActivityResult refetch when history reports a cancelled
            // payment.
            startActivityForResult(intent, CANCEL_PAYMENT_RESULT_CODE)
        }

        requireView().findViewById<LinearLayout>(R.id.balanceBreakdownTitleLayout)
            .setOnClickListener {
                // Current visibility decides the direction of the toggle, and the plus or minus
                // icon is kept in step with it. Only expanding is logged to analytics.
                if (requireView().findViewById<LinearLayout>(R.id.balanceBreakdownView).visibility == View.VISIBLE) {
                    ViewCollapseUtil.collapse(requireView().findViewById<LinearLayout>(R.id.balanceBreakdownView))
                    requireView().findViewById<ImageView>(R.id.balanceBreakdownToggleImage)
                        .setImageResource(R.drawable.ic_plus_blue)
                } else {
                    Analytics.logEvent("bill_expand_breakdown")
                    ViewCollapseUtil.expand(requireView().findViewById<LinearLayout>(R.id.balanceBreakdownView))
                    requireView().findViewById<ImageView>(R.id.balanceBreakdownToggleImage)
                        .setImageResource(R.drawable.ic_minus_blue)
                }
            }

        requireView().findViewById<ImageView>(R.id.pdfButton).setOnClickListener {
            Analytics.logEvent("balance_breakdown_click_billpdf")
            onPdfSelected()
        }

        requireView().findViewById<ImageView>(R.id.installmentPlanInfoButton)
            .setOnClickListener {
                val tooltip = ToolTipUtils()
                // The lambda's this is the fragment, which is passed to the tooltip helper.
                val balloon: Balloon = tooltip.create(requireContext(), this, "Refer to your bill for plan details.")
                balloon.show(
                    requireView().findViewById<ImageView>(R.id.installmentPlanInfoButton)
                )
            }

        // findViewById returns null when the current layout has no alert button, so the listener
        // is attached only when it exists.
        if (requireView().findViewById<Button>(R.id.alertBodyButton) != null) {
            requireView().findViewById<Button>(R.id.alertBodyButton)
                .setOnClickListener {
                    // Reconnection takes priority; the contact screen opens only when reconnection
                    // is not allowed and the banner flag is set. Otherwise a tap does nothing.
                    if (viewModel.allowReconnection) {
                        val intent = Intent(context, ServiceReconnectActivity::class.java)
                        intent.putExtra(
                            "EXTRA_ACCOUNT_STATE", viewModel.accountState
                        )
                        startActivityForResult(
                            intent,
                            RECONNECT_SERVICE_RESULT_CODE
                        )
                    } else if (viewModel.bannerTapShouldSendToContactUs) {
                        val intent = Intent(context, ContactActivity::class.java)
                        intent.putExtra(MoreFragment.AUTHORIZED_USER, true)
                        startActivity(intent)
                    }
                }
        }
    }

    /**
     * The fetch result arrives later through the pdfFile or pdfError property change. If no recent
     * bill history item exists, nothing is fetched, but the button is still disabled below.
     */
    fun onPdfSelected() {
        val activityContext = activity
        viewModel.mostRecentBillHistoryItem()?.let { billHistoryItem ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val permissionlistener = object : PermissionListener {
                    override fun onPermissionGranted() {
                        // The activity captured before the request is used, so a detached fragment
                        // skips the fetch instead of throwing.
                        activityContext?.let { viewModel.fetchPDF(it, billHistoryItem) }
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(
                            requireActivity(), "Permission Denied\n" + deniedPermissions, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                TedPermission.with(requireActivity()).setPermissionListener(permissionlistener)
                    .setRationaleMessage(R.string.external_storage_permission_request)
                    .setDeniedMessage(R.string.external_storage_denied_message)
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).check()
            } else {
                activityContext?.let { viewModel.fetchPDF(it, billHistoryItem) }
            }
        }

        val view = requireView().findViewById<ImageView>(R.id.pdfButton)
        // The button is disabled for one second to absorb repeated taps while a download starts.
        view.isEnabled = false
        // The non-daemon timer thread is cancelled inside its only task, so the thread ends after
        // the single run.
        val timer = Timer("PDFDelay", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // The view lookup happens again on the UI thread because the fragment may have
                // lost its view during the delay; a null view is skipped.
                activity?.runOnUiThread {
                    val view = this@BillFragment.view?.findViewById<ImageView>(R.id.pdfButton)
                    view?.isEnabled = true
                }
            }
        }, 1000)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, so the greeting is cleared whenever the fragment's
        // visibility changes.
        viewModel.showGreeting = false
    }

    override val refreshLayout: SwipeRefreshLayout? get() {
        // requireView throws if this is read before the view exists or after it is destroyed.
        return requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
    }

    override fun onAccountSelected(
        adapter: AccountPickerAdapter,
        item: AccountSheetItemViewModel
    ) {
        super.onAccountSelected(adapter, item)
    }

    override fun onAccountChanged() {
        // The breakdown is collapsed without animation and the icon reset, so a newly chosen
        // account starts with its breakdown closed before the refetch.
        requireView().findViewById<LinearLayout>(R.id.balanceBreakdownView).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.balanceBreakdownToggleImage)
            .setImageResource(R.drawable.ic_plus_blue)
        viewModel.fetchBillInfo(true)
        viewModel.fetchPaperlessEmails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PAY_MY_BILL_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            checkForReconnectModalAfterRefresh = true
            checkForAppReviewRequestAfterRefresh = true
            viewModel.fetchBillInfo(true)
        }

        // The extra is read for every result and defaults to false when no data intent comes back.
        val hasCancelledPayment = data?.getBooleanExtra("hasCancelledPayment", false) ?: false
        if (requestCode == CANCEL_PAYMENT_RESULT_CODE && hasCancelledPayment) {
            viewModel.fetchBillInfo(true)
        }

        // The reconnect screen triggers a refetch for any result code, including cancellation.
        if (requestCode == RECONNECT_SERVICE_RESULT_CODE) {
            viewModel.fetchBillInfo(true)
        }
    }

    /**
     * Shown only from onAutoPayCardSelected, when the account is neither fraud-flagged nor
     * eligible for autopay.
     */
    private fun showIneligibleDialog() {
        AlertDialog.Builder(requireContext(), R.style.LKEEditDialog)
            .setTitle(resources.getText(R.string.autopay_dialog_generic_title))
            .setMessage(R.string.autopay_ineligible)
            .setPositiveButton(resources.getText(R.string.generic_ok)) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    fun onAutoPayCardSelected() {
        // The fraud checks come first, as on the pay button, but they open the autopay-specific
        // attention screens.
        if (viewModel.isFraudLevel1) {
            val intent = Intent(requireContext(), AttentionLevel1Activity::class.java)
            intent.putExtra(
                "EXTRA_ACCOUNT_STATE", viewModel.accountState
            )
            startActivity(intent)
        } else if (viewModel.isFraudLevel2) {
            val intent = Intent(requireContext(), AttentionLevel2Activity::class.java)
            intent.putExtra(
                "EXTRA_ACCOUNT_STATE", viewModel.accountState
            )
            startActivity(intent)
        } else {
            if (viewModel.isEligibleForAutopay) {
                val intent = Intent(context, AutopayInitialScreenActivity::class.java)
                context?.startActivity(intent)
            } else {
                showIneligibleDialog()
            }
        }
    }

    fun onPaperlessCardSelected() {
        val intent = Intent(context, PaperlessInitialScreenActivity::class.java)
        context?.startActivity(intent)
    }

    override fun onPaymentProgramSelected(type: PaymentProgramType) {
        if (type == PaymentProgramType.autoPay) {
            onAutoPayCardSelected()
        } else if (type == PaymentProgramType.paperless) {
            onPaperlessCardSelected()
        } else if (type == PaymentProgramType.paymentArrangment) {
            // The null chain treats a missing account state, missing details or missing plan as
            // not enrolled.
            val inThePlan = viewModel.accountState?.accountDetails?.installmentPlan?.isEnrolled ?: false
            if (inThePlan) {
                Analytics.logEvent("bill_click_existing_pay_arrangement")
                val intent = Intent(context, PaymentArrangementActiveActivity::class.java)
                intent.putExtra(
                    "EXTRA_ACCOUNT_STATE", viewModel.accountState
                )
                context?.startActivity(intent)
            } else {
                // The eligibility outcome arrives through the paymentArrangementItem property
                // change handled in onBillFragmentPropertyChanged.
                viewModel.processPaymentArrangementEligiblility()
            }
        }
    }

    fun onPdfFileDownloadSuccess(pdfFile: File) {
        // requireActivity throws if a download result arrives after the fragment is detached.
        val activity = requireActivity()
        PdfDownloadUtils.displayPdfFile(activity, pdfFile)
    }

    fun onPdfFileDownloadError() {
        val activity = requireActivity()
        PdfDownloadUtils.displayFileDownloadError(activity)
    }

}
