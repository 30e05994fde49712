/*
 * A RecyclerView adapter that shows bank account rows, each with a swipe drawer holding edit and
 * delete buttons. Binding a row hands its view model to the data-binding layout and registers the
 * row's swipe layout with one shared helper, keyed by the item's accountNumber text, with at most
 * one drawer open at a time. The edit and delete buttons forward the bound item to the selection
 * listener. The pencil button toggles the drawer. When an accessibility service is on, a tap on
 * the row also toggles it, and the new menu state is announced.
 */
package com.garnorel.mobile.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemViewBankAccountsListBinding
import com.garnorel.mobile.util.ViewBinderHelper

class ViewBankAccountsAdaptor (accounts: List<ViewBankAccountsItemViewModel>, val selectionListener: ViewBankAccountsSelectionListener): RecyclerView.Adapter<ViewBankAccountsAdaptor.ViewBankAccountsViewHolder>() {

    /**
     * Shared by every row, so it can close the other drawers and close all of them through
     * closeAllDrawers.
     */
    private val viewBinderHelper = ViewBinderHelper()

    var accounts: List<ViewBankAccountsItemViewModel> = accounts
        set(value) {
            field = value
            // Replacing the list redraws every row, since no item-level change is reported.
            notifyDataSetChanged()
        }

    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBankAccountsViewHolder {
        return ViewBankAccountsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_bank_accounts_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewBankAccountsViewHolder, position: Int) {
        val item = accounts[position]
        holder.binding.setViewModel(item)
        // The key is the formatted text (last four digits plus type label), not the full account
        // number.
        viewBinderHelper.bind(holder.binding.swipeLayout, item.accountNumber)
        viewBinderHelper.setOpenOnlyOne(true)
        // Listeners are set again on each bind so that a recycled holder reports the item it now
        // shows, not an earlier one.
        holder.itemView.findViewById<Button>(R.id.editButton).setOnClickListener {
            selectionListener.onEditAccount(item)
        }
        holder.itemView.findViewById<Button>(R.id.deleteButton).setOnClickListener {
            selectionListener.onDeleteAccount(item)
        }
    }

    fun closeAllDrawers() {
        viewBinderHelper.setAllToClosed()
    }

    inner class ViewBankAccountsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null when the view is not a data-binding layout, so this
         * assertion fails fast on the wrong layout.
         */
        val binding: ItemViewBankAccountsListBinding = DataBindingUtil.bind(itemView)!!

        init {
            binding.editPencilButton.setOnClickListener {
               onEditClick()
            }

            // Tapping the row toggles the edit menu only for accessibility users
            binding.mainContentLayout.setOnClickListener {
                if ((itemView.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled) {
                    onEditClick()
                }
            }
        }

        /**
         * Opens the drawer if it is closed and closes it otherwise. The edit and delete buttons
         * are made visible to accessibility services only while the drawer is open, so screen
         * readers skip the hidden buttons.
         */
        fun onEditClick() {
            val content = if (binding.swipeLayout.isClosed) {
                binding.swipeLayout.openViaButton()
                binding.editButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                binding.deleteButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                "Edit Menu Visible"
            } else {
                binding.swipeLayout.closeViaButton()
                binding.editButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.deleteButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                "Edit Menu Hidden"
            }
            if ((itemView.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.contentDescription = content
                // The safe call skips the announcement when the layout has no buttonContainer.
                binding.buttonContainer?.requestSendAccessibilityEvent(binding.editPencilButton, event)
             }
        }
    }

    interface ViewBankAccountsSelectionListener {
        fun onDeleteAccount(account: ViewBankAccountsItemViewModel)
        fun onEditAccount(account: ViewBankAccountsItemViewModel)
    }
}
