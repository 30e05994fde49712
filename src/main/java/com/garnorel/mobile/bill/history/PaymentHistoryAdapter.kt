/*
 * Shows payment history rows in a RecyclerView, each bound to a PaymentHistoryItemViewModel
 * through data binding. Binding picks the row icon from the item's ePaymentType. It also switches
 * the row's button between a trash icon and the layout's own look, based on eCancel. A tap on the
 * button or its container goes to the PaymentHistorySelectionListener with the row view and item.
 * Assigning a new paymentHistoryList rebinds every row.
 */
package com.garnorel.mobile.bill.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemPaymentHistoryListBinding

class PaymentHistoryAdapter(
    paymentHistoryList: List<PaymentHistoryItemViewModel>,
    val selectionListener: PaymentHistorySelectionListener
) : RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {

    var paymentHistoryViewHolder: PaymentHistoryViewHolder? = null

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound with no
     * per-item diff.
     */
    var paymentHistoryList: List<PaymentHistoryItemViewModel> = paymentHistoryList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Implemented by the screen that hosts the list. It is called for taps on either the row's
     * button or its container, whatever the item's eCancel value.
     */
    interface PaymentHistorySelectionListener {
        fun onPaymentCancelled(view: View, paymentHistory: PaymentHistoryItemViewModel)
    }

    override fun getItemCount(): Int {
        return paymentHistoryList.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; parent is still passed
     * so the layout's params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        return PaymentHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_payment_history_list, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        val item = paymentHistoryList[position]
        holder.binding.viewModel = item
        // Values 0 through 6 each select a drawable, and any other value falls back to the same
        // icon as 0.
        when (item.ePaymentType) {
            0 -> holder.binding.icon.setImageResource(R.drawable.ic_other)
            1 -> holder.binding.icon.setImageResource(R.drawable.ic_clipboard_check)
            2 -> holder.binding.icon.setImageResource(R.drawable.ic_manual_check)
            3 -> holder.binding.icon.setImageResource(R.drawable.ic_agencypledge)
            4 -> holder.binding.icon.setImageResource(R.drawable.ic_autopay)
            5 -> holder.binding.icon.setImageResource(R.drawable.ic_cash)
            6 -> holder.binding.icon.setImageResource(R.drawable.ic_credit_card)
            else -> holder.binding.icon.setImageResource(R.drawable.ic_other)
        }

        // Holders are reused across positions, so both branches set every button property. A row
        // that showed the trash icon and is later bound to an item whose eCancel is not "C" gets
        // its original look back from the defaults captured in the holder.
        if (item.eCancel == "C") {
            holder.binding.paymentButton.contentDescription = "Delete"
            holder.binding.paymentButton.setBackgroundResource(R.drawable.ic_trash)
            // Sizes are read from dimension resources through the item's resourceRepository.
            holder.binding.paymentButton.layoutParams.height =
                item.resourceRepository.getDimensionPixelOffset(R.dimen.ic_trash_height)
            holder.binding.paymentButton.layoutParams.width =
                item.resourceRepository.getDimensionPixelOffset(R.dimen.ic_trash_width)
        } else {
            holder.binding.paymentButton.contentDescription = holder.defaultButtonDescription
            holder.binding.paymentButton.background = holder.defaultButtonBackground
            holder.binding.paymentButton.layoutParams.height = holder.defaultButtonHeight
            holder.binding.paymentButton.layoutParams.width = holder.defaultButtonWidth
        }
        // Listeners are replaced on every bind, so each lambda captures the item for the current
        // position and not one from an earlier bind of this holder.
        holder.binding.paymentButton.setOnClickListener {
            selectionListener.onPaymentCancelled(holder.itemView, item)
        }
        holder.binding.buttonContainer.setOnClickListener {
            selectionListener.onPaymentCancelled(holder.itemView, item)
        }

    }

    /**
     * Captures the button's background, content description and size once, right after inflation
     * and before any bind changes them, so onBindViewHolder can restore them.
     */
    inner class PaymentHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! assumes the inflated layout is a data binding layout that yields a binding.
         */
        val binding: ItemPaymentHistoryListBinding = DataBindingUtil.bind(itemView)!!
        val defaultButtonBackground = binding.paymentButton.background
        val defaultButtonDescription = binding.paymentButton.contentDescription
        val defaultButtonHeight = binding.paymentButton.layoutParams.height
        val defaultButtonWidth = binding.paymentButton.layoutParams.width
    }
}
