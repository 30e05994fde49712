/*
 * Shows a bottom sheet where the user picks a bank account, or chooses to add an account or use a
 * card, and forwards the choice to the delegate. The caller sets the plain fields first. In
 * onCreate the fragment copies them into an activity-scoped view model and builds the adapter, and
 * onCreateView binds the layout to that view model and adapter. A row tap flows from the adapter
 * to onAccountSelected, which waits briefly, tells the delegate and dismisses the sheet.
 */
package com.garnorel.mobile.bill.pay

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnorel.domain.BankAccount
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ViewSelectBankAccountBottomSheetBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectBankAccountSheetDialogFragment : BottomSheetDialogFragment(),SelectBankAccountSheetAdaptor.SelectBankAccountSheetListener {
    interface SelectBankAccountDelegate {
        fun onAddNewAccount()
        fun onUseCard()
        fun onAccountSelected(account: BankAccount?)
    }

    lateinit var adapter: SelectBankAccountSheetAdaptor
    lateinit var viewModel: SelectBankAccountSheetViewModel

    /**
     * These four fields are read only once, in onCreate, so they must be set before the fragment
     * is created. Later changes do not reach the view model.
     */
    var preSelectedAccount: BankAccount? = null
    var prefectchedAccountList: List<BankAccount> = listOf()

    var showAddCard: Boolean = true
    var showAddbankAccount: Boolean = true

    var delegate: SelectBankAccountDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setStyle(STYLE_NORMAL, R.style.RoundedBottomDialogSheet)

        // The view model is scoped to the hosting activity, so its values outlive this sheet and
        // each new sheet overwrites them here. accountList is assigned last because its setter
        // builds the rows and reads selectedBankAccount to mark the preselected one.
        viewModel = ViewModelProvider(activity as AppCompatActivity, LKEViewModelFactory).get(
            SelectBankAccountSheetViewModel::class.java)
        (viewModel as SelectBankAccountSheetViewModel).showAddCard = showAddCard
        (viewModel as SelectBankAccountSheetViewModel).showBankAccount = showAddbankAccount
        (viewModel as SelectBankAccountSheetViewModel).selectedBankAccount = preSelectedAccount
        (viewModel as SelectBankAccountSheetViewModel).accountList = prefectchedAccountList
        adapter = SelectBankAccountSheetAdaptor((viewModel as SelectBankAccountSheetViewModel), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.view_select_bank_account_bottom_sheet, container, false)
        val binding = DataBindingUtil.bind<ViewSelectBankAccountBottomSheetBinding>(view)

        binding!!.let {
            it.viewModel = (viewModel as SelectBankAccountSheetViewModel)
            it.accountsList.adapter = adapter

            it.addBankButton.setOnClickListener {
                // Dismissal comes before the callback here, whereas a row tap notifies the
                // delegate first and then dismisses.
                dialog?.dismiss()
                delegate?.onAddNewAccount()
            }
            it.addCardButton.setOnClickListener {
                dialog?.dismiss()
                delegate?.onUseCard()
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
                val layoutInParent = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(layoutInParent)
                // Skipping the collapsed state makes the sheet open fully and close in one
                // downward drag instead of stopping half-way.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAccountSelected(
        adapter: SelectBankAccountSheetAdaptor,
        item: SelectBankAccountItemViewModel
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // The 250 ms pause lets the new selection, redrawn by notifyDataSetChanged, show
            // before the sheet closes. If the fragment was detached during the wait, nothing is
            // reported.
            delay(250)
            if (!isAdded) return@launch
            delegate?.onAccountSelected(item.bankAccount)
            dialog?.dismiss()
        }
    }
}
