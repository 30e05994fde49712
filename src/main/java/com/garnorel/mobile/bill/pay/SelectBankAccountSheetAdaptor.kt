/*
 * Lists the accounts held by SelectBankAccountSheetViewModel as tappable rows, keeps at most one
 * row marked selected, and reports a tap to the listener. The row view models come straight from
 * the shared view model, so the row count and the selection state live there, not in the adapter.
 */
package com.garnorel.mobile.bill.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemSelectBankAccountListBinding

class SelectBankAccountSheetAdaptor(val viewModel: SelectBankAccountSheetViewModel,var listener: SelectBankAccountSheetListener?): RecyclerView.Adapter<SelectBankAccountSheetAdaptor.SelectBankAccountSheetViewHolder>() {
    interface SelectBankAccountSheetListener {
        fun onAccountSelected(adapter: SelectBankAccountSheetAdaptor, item: SelectBankAccountItemViewModel)
    }

    class SelectBankAccountSheetViewHolder(view: View):RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectBankAccountSheetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_bank_account_list, parent, false)
        return SelectBankAccountSheetViewHolder(view)
    }

    override fun getItemCount(): Int {
        return viewModel.accountListItems.size
    }

    override fun onBindViewHolder(holder: SelectBankAccountSheetViewHolder, position: Int) {
        val binding = DataBindingUtil.bind<ItemSelectBankAccountListBinding>(holder.itemView)
        binding?.viewModel = viewModel.accountListItems[position]
        holder.itemView.setOnClickListener {
            // Enforces single selection. Tapping position 2 of four rows sets items 0, 1 and 3 to
            // false and item 2 to true. The position used is the one captured when this row was
            // bound.
            viewModel.accountListItems.forEachIndexed { index, item ->  item.selected = (index == position)}
            // Rebinds every row so the previously selected row clears as well.
            notifyDataSetChanged()
            viewModel.selectedBankAccount = viewModel.accountListItems[position].bankAccount
            listener?.onAccountSelected(this, viewModel.accountListItems[position])
        }
    }
}
