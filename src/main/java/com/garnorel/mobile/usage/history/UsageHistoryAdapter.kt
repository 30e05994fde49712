/*
 * Shows a list of UsageTableItemViewModel rows in a RecyclerView. Each row is inflated from
 * item_usage_table and filled through data binding by handing the row's view model to its binding.
 * Replacing usageHistoryList redraws the whole list.
 */
package com.garnorel.mobile.usage.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemUsageTableBinding
import kotlin.properties.Delegates.observable

class UsageHistoryAdapter(usageHistoryList: List<UsageTableItemViewModel>, val selectionListener: UsageHistorySelectionListener) : RecyclerView.Adapter<UsageHistoryAdapter.UsageHistoryViewHolder>() {

    /**
     * The observable delegate runs on every assignment, even when the same list is assigned again,
     * so each set triggers a full notifyDataSetChanged rather than per-item updates.
     */
    var usageHistoryList by observable(usageHistoryList) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int {
        return usageHistoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageHistoryViewHolder {
        return UsageHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_usage_table, parent, false))
    }

    override fun onBindViewHolder(holder: UsageHistoryViewHolder, position: Int) {
        val usageHistoryItem = usageHistoryList[position]
        // Only the viewModel variable is set; the layout's binding expressions produce the visible
        // text.
        holder.binding.viewModel = usageHistoryItem
    }

    inner class UsageHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion makes view holder creation throw if item_usage_table is not a
         * data binding layout.
         */
        val binding = DataBindingUtil.bind<ItemUsageTableBinding>(itemView)!!
    }

    interface UsageHistorySelectionListener {
    }
}
