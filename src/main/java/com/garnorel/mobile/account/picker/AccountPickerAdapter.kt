/*
 * Feeds the account list held by AccountSelectionViewModel into a RecyclerView and binds each
 * row's layout to one AccountSheetItemViewModel. Item count, binding and clicks all read
 * viewModel.accountListItems directly, so that list is the state they share. A row tap goes to the
 * listener's onShowPasscode when the account has a passcode. Otherwise it goes through
 * setSelectedAccount, which flags the matching rows, stores the account on the view model and then
 * calls onAccountSelected.
 */
package com.garnorel.mobile.account.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ViewAccountPickerItemBinding

class AccountPickerAdapter(val viewModel: AccountSelectionViewModel, var listener: AccountPickerListener?): RecyclerView.Adapter<AccountPickerAdapter.AccountPickerViewHolder>() {
    interface AccountPickerListener{
        fun onAccountSelected(adapter: AccountPickerAdapter, item: AccountSheetItemViewModel)
        fun onShowPasscode(adapter: AccountPickerAdapter, item: AccountSheetItemViewModel)
    }

    class AccountPickerViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountPickerViewHolder {
       val binding = LayoutInflater.from(parent.context).inflate(R.layout.view_account_picker_item, parent, false)
        return AccountPickerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return viewModel.accountListItems.size
    }

    override fun onBindViewHolder(holder: AccountPickerViewHolder, position: Int) {
        // The binding result is nullable; when it is null, the row keeps whatever item view model
        // it held before.
        val binding = DataBindingUtil.bind<ViewAccountPickerItemBinding>(holder.itemView)
        binding?.apply {
            this.viewModel = this@AccountPickerAdapter.viewModel.accountListItems[position]
        }
        // The click lambda captures position at bind time and reads the list again on tap, so the
        // list must not be reordered without a rebind.
        holder.itemView.setOnClickListener {
            val account = viewModel.accountListItems[position].serviceAccount

            //check if passcode is set on account, if it is show passcode dialog, else set selected account to account that was clicked
            if(account.ePasscodeOnAccount){
                listener?.onShowPasscode(this, viewModel.accountListItems[position])
            }else{
                setSelectedAccount(account)
            }

        }
    }

    /**
     * Each item whose eAccount equals the given account's is flagged selected, and every other
     * item is cleared; with duplicate matches, the last match supplies the index. For example,
     * with accounts A, B and C and B chosen, the index ends at 1.
     */
    fun setSelectedAccount(selectedAccount: ServiceAccount){
        var index = 0
        viewModel.accountListItems.forEachIndexed { i, item ->
            if(item.serviceAccount.eAccount == selectedAccount.eAccount){
                item.selected = true
                index = i
            }else{
                item.selected = false
            }
        }
        // Rebinds every row so that both the newly selected row and the previously selected row
        // redraw.
        notifyDataSetChanged()

        viewModel.apply {
            // Stores the list item's own account instance rather than the argument, so the view
            // model holds the object that lives in the list.
            this.selectedAccount = accountListItems[index].serviceAccount
        }

        // The listener is called last, after the rows and the view model already reflect the
        // choice.
        listener?.onAccountSelected(this, viewModel.accountListItems[index])
    }
}
