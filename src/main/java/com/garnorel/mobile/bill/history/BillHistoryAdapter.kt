/*
 * Shows a list of bill history rows, each bound to a BillHistoryItemViewModel, and passes taps on
 * a row's PDF or bill-summary button to the BillHistorySelectionListener given at construction.
 * Replacing billHistoryList redraws every row. On each bind, the row's raw bill type code decides
 * which button, if any, is visible. Fresh click listeners are then set that capture that row's
 * item, announce the action for accessibility, log it, record an analytics event for some PDFs,
 * and then call the listener.
 */
package com.garnorel.mobile.bill.history

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemBillHistoryListBinding
import com.garnorel.mobile.util.Analytics

class BillHistoryAdapter(
    billHistoryList: List<BillHistoryItemViewModel>,
    val selectionListener: BillHistorySelectionListener
) : RecyclerView.Adapter<BillHistoryAdapter.BillHistoryViewHolder>() {

    /**
     * Assigning a new list calls notifyDataSetChanged, so every row rebinds at once with no
     * per-item change animations.
     */
    var billHistoryList: List<BillHistoryItemViewModel> = billHistoryList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the row's view model when its PDF or bill-summary button is tapped; each tap calls
     * one of these methods.
     */
    interface BillHistorySelectionListener {
        fun onPdfSelected(billHistory: BillHistoryItemViewModel)
        fun onBillSummarySelected(billHistory: BillHistoryItemViewModel)
    }

    inner class BillHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBillHistoryListBinding = DataBindingUtil.bind(itemView)!!

        init {
            // Clicking a button sends an accessibility announcement describing its action
            binding.pdfButton.setOnClickListener {
                // A disabled button returns early, so no announcement is sent for it.
                if (!it.isEnabled)
                    return@setOnClickListener
                val event =
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.contentDescription = "View Pdf"
                // The announcement is requested through buttonContainer, so it is passed up from
                // that container with the tapped button as the source child.
                binding.buttonContainer.requestSendAccessibilityEvent(
                    binding.pdfButton,
                    event
                )
            }
            binding.billSummaryButton.setOnClickListener {
                if (!it.isEnabled)
                    return@setOnClickListener
                val event =
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.contentDescription = "View Bill Summary"
                binding.buttonContainer.requestSendAccessibilityEvent(
                    binding.billSummaryButton,
                    event
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return billHistoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_bill_history_list,
            parent,
            false
        )
        return BillHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillHistoryViewHolder, position: Int) {
        val billHistory = billHistoryList[position]
        holder.binding.viewModel = billHistory

        // Both buttons start hidden, so for any type other than I, D or B neither is offered.
        holder.itemView.findViewById<ImageView>(R.id.billSummaryButton).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(R.id.pdfButton).visibility = View.GONE
        // The raw code on the domain object is compared here, not the view model's eBillType,
        // which returns display text for B, D and I. Resetting both buttons to GONE first also
        // clears whatever a recycled holder showed for its previous row.
        if (billHistory.billHistory.eBillType == "I") {
            holder.itemView.findViewById<ImageView>(R.id.billSummaryButton).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.pdfButton).visibility = View.GONE
        }
        if (billHistory.billHistory.eBillType == "D" || billHistory.billHistory.eBillType == "B") {
            holder.itemView.findViewById<ImageView>(R.id.billSummaryButton).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.pdfButton).visibility = View.VISIBLE
        }

        // Listeners are set on every bind rather than once per holder because each one captures
        // this position's billHistory, so a recycled holder reports the row it currently shows.
        holder.itemView.findViewById<ImageView>(R.id.billSummaryButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                v?.announceForAccessibility("View Bill Summary")
                Log.d(
                    BillHistoryAdapter::class.java.simpleName,
                    "bill summary click"
                )
                selectionListener.onBillSummarySelected(billHistory)
            }
        })
        holder.itemView.findViewById<ImageView>(R.id.pdfButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                v?.announceForAccessibility("View Pdf")
                Log.d(
                    BillHistoryAdapter::class.java.simpleName,
                    "pdf click"
                )
                // Only codes B and D log an analytics event; any other code goes straight to the
                // listener.
                when (billHistory.billHistory.eBillType) {
                    "B" -> Analytics.logEvent("bill_history_click_budgetpdf")
                    "D" -> Analytics.logEvent("bill_history_click_disconnectpdf")
                }
                selectionListener.onPdfSelected(billHistory)
            }
        })
    }
}
