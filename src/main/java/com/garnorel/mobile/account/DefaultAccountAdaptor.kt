/*
 * Shows one list row per DefaultAccountItemViewModel by binding it to the row layout, and reports
 * row taps to an AccountSelectionListener rather than changing the selection itself.
 */
package com.garnorel.mobile.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.domain.ServiceAccount
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemDefaultAccountListBinding

class DefaultAccountAdaptor(var serviceAccounts: List<DefaultAccountItemViewModel>,
                            val selectionListener: AccountSelectionListener
) : RecyclerView.Adapter<DefaultAccountAdaptor.AccountViewHolder>() {

    override fun getItemCount(): Int {
        return serviceAccounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // create a new view
        val inflatedView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_default_account_list, parent, false)


        return AccountViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val accountItem = serviceAccounts[position]

        holder.binding.viewModel = accountItem
        // Passes !selected as changed, so tapping an already selected row reports no change.
        holder.itemView.setOnClickListener {
                selectionListener.onAccountSelected(!accountItem.selected, accountItem.serviceAccount)
        }
    }

    /**
     * Implemented by the hosting screen, which decides what a tap selects.
     */
    interface AccountSelectionListener {
        fun onAccountSelected(changed:Boolean, account: ServiceAccount)
    }

    class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion requires the inflated row layout to be a data binding layout;
         * otherwise creating the holder throws.
         */
        val binding = DataBindingUtil.bind<ItemDefaultAccountListBinding>(itemView)!!
    }
}
