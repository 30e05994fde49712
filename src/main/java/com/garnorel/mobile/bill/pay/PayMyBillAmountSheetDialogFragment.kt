/*
 * Presents a bottom sheet of amount choices for paying a bill and reports the chosen
 * PayMyBillAmountState to a delegate. The caller sets delegate, the account state fields and
 * amountSelectionState before the fragment is created. onCreate copies them, along with the total
 * from the EXTRA_AMOUNT argument, into a PayMyBillAmountSheetViewModel scoped to the host
 * activity. The layout binds to that view model, and each of the seven buttons dismisses the sheet
 * and then passes its fixed state to the delegate.
 */
package com.garnorel.mobile.bill.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.bill.pay.PayMyBillAmountState.*
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.databinding.ViewPayMyBillAmountBottomSheetBinding
import com.garnorel.mobile.guest.GuestAccountState

class PayMyBillAmountSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Optional; when it is null, a button tap only dismisses the sheet.
     */
    var delegate: OnOptionSelectedDelegate? = null
    var accountState: ServiceAccountState? = null
    var guestAccountState: GuestAccountState? = null
    lateinit var viewModel: PayMyBillAmountSheetViewModel
    /**
     * Read only once, in onCreate, so later assignments do not reach the view model.
     */
    var amountSelectionState: PayMyBillAmountState =  fullAmount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the fields the caller set directly,
        // which are not stored in arguments, stay in place.
        retainInstance = true
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.RoundedBottomDialogSheet)
        // The view model comes from the activity's store, so it is shared with anything else that
        // requests this class from the same activity.
        viewModel = ViewModelProvider(
            activity as AppCompatActivity,
            LKEViewModelFactory
        ).get(PayMyBillAmountSheetViewModel::class.java)
        // pass the correct instance of either a guest or a regular user account object.
        // test to see if the guest object is set. If so, set it, otherwise set the regular
        guestAccountState?.let { viewModel.guestAccountState = it } ?: run {
            // When guestAccountState is set, accountState is not copied at all; otherwise
            // accountState is copied even if it is null.
            viewModel.accountState = accountState
        }
        viewModel.amountSelectionState = amountSelectionState

        // Without arguments, totalBillAmount keeps the view model's current value; with arguments
        // but no EXTRA_AMOUNT key, getDouble yields 0.0.
        arguments?.let {
            viewModel.totalBillAmount = it.getDouble(EXTRA_AMOUNT)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.view_pay_my_bill_amount_bottom_sheet, container, false)
        val binding = DataBindingUtil.bind<ViewPayMyBillAmountBottomSheetBinding>(view)!!
        // Lets the layout's expressions read the values copied into the view model in onCreate.
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler dismisses first and then notifies the delegate, so the delegate runs while
        // the sheet is already closing.
        requireView().findViewById<Button>(R.id.otherAmountButton).setOnClickListener {
            dialog?.dismiss()
            delegate?.onAmountSelected(other)
        }

        requireView().findViewById<Button>(R.id.pastDueAmountButton).setOnClickListener {
            dialog?.dismiss()
            delegate?.onAmountSelected(pastDueAmount)
        }

        requireView().findViewById<Button>(R.id.totalAmountButton).setOnClickListener {
            dialog?.dismiss()
            delegate?.onAmountSelected(fullAmount)
        }

        requireView().findViewById<Button>(R.id.returnedAmountButton).setOnClickListener {
            dialog?.dismiss()
            delegate?.onAmountSelected(returnedAmount)
        }

        requireView().findViewById<Button>(R.id.dueNowToReconnectAmountButton).setOnClickListener {
            dialog?.dismiss()
            delegate?.onAmountSelected(dueNowToReconnectAmount)
        }

        requireView().findViewById<Button>(R.id.dueNowToAvoidReconnectionButton).setOnClickListener {
            dialog?.dismiss()
            delegate?.onAmountSelected(dueNowToAvoidReconnectionAmount)
        }

        requireView().findViewById<Button>(R.id.showDailyPaymentPlanAmountButton)
            .setOnClickListener {
                dialog?.dismiss()
                delegate?.onAmountSelected(dailyPaymentPlan)
            }

    }

    interface OnOptionSelectedDelegate {
        fun onAmountSelected(amountType: PayMyBillAmountState)
    }

    companion object {
        /**
         * Argument key under which the caller stores the total bill amount as a double.
         */
        const val EXTRA_AMOUNT = "EXTRA_AMOUNT"
    }
}
