/*
 * Shows past payments as rows bound to PaymentHistoryItemViewModel and chooses each row's icon
 * from the payment's description and type code. A canceled payment gets the canceled icon whatever
 * its type. Otherwise, type codes 0 to 6 select icons, and 0 and any unknown code share the
 * generic one. Replacing pastPaymentHistoryList rebinds every row.
 */
package com.garnorel.mobile.bill.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemPastPaymentHistoryListBinding

class PastPaymentHistoryAdapter(pastPaymentHistoryList: List<PaymentHistoryItemViewModel>) :
    RecyclerView.Adapter<PastPaymentHistoryAdapter.PastPaymentHistoryViewHolder>() {

    var pastPaymentHistoryViewHolder: PastPaymentHistoryViewHolder? = null

    /**
     * Assigning a list calls notifyDataSetChanged, so all rows redraw.
     */
    var pastPaymentHistoryList: List<PaymentHistoryItemViewModel> = pastPaymentHistoryList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return pastPaymentHistoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastPaymentHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_past_payment_history_list,
            parent,
            false
        )
        return PastPaymentHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: PastPaymentHistoryViewHolder, position: Int) {
        val pastPaymentHistory = pastPaymentHistoryList[position]
        holder.binding.viewModel = pastPaymentHistory


        // This is an exact, case-sensitive match on the description text, and it runs before the
        // type check, so it takes precedence. For example, a type 4 payment described as Canceled
        // Payment shows ic_cancelled, not ic_autopay.
        if(pastPaymentHistory.ePaymentDesc=="Canceled Payment")
        {
            holder.binding.icon.setImageResource(R.drawable.ic_cancelled)
        }
        else {
            // Every branch sets an icon, so a recycled holder never keeps the previous row's
            // image.
            when (pastPaymentHistory.ePaymentType) {
                0 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_other)
                }
                1 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_clipboard_check)
                }
                2 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_manual_check)
                }
                3 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_agencypledge)
                }
                4 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_autopay)
                }
                5 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_cash)
                }
                6 -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_credit_card)
                }
                else -> {
                    holder.binding.icon.setImageResource(R.drawable.ic_other)
                }
            }
        }
    }

    /**
     * The binding is taken from the inflated row once and reused on every bind of this holder.
     */
    inner class PastPaymentHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemPastPaymentHistoryListBinding = DataBindingUtil.bind(itemView)!!
    }
}
