/*
 * Lists the view model's accountListItems as address rows and keeps at most one of them selected.
 * A row tap marks that item selected and every other item unselected, rebinds all rows, and then
 * reports the item to the listener, which in GAActivity stores its search result.
 */
package com.garnorel.mobile.outage.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.LocateAccountItemBinding

class GAAdapter(val viewModel: GAViewModel, var listener: GAListener?) :
    RecyclerView.Adapter<GAAdapter.GAViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GAViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.locate_account_item, parent, false)
        return GAViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Read from the view model on every call, so the count follows the current list.
        return viewModel.accountListItems.size
    }

    override fun onBindViewHolder(holder: GAViewHolder, position: Int) {
        // The holder keeps no binding, so the inflated view is bound again on each bind.
        val binding = DataBindingUtil.bind<LocateAccountItemBinding>(holder.itemView)
        binding?.viewModel = viewModel.accountListItems[position]
        val aptText = viewModel.accountListItems[position].aptText.trim()
        val title = holder.itemView.findViewById<TextView>(R.id.apt_title)
        // aptText always contains a space between its two parts, so it is trimmed first. For
        // example, if both parts are null, " " becomes "" and the title is hidden.
        title.visibility = if (aptText.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            setSelectedAccount(position)
        }
    }

    /**
     * For example, tapping position 2 of 3 rows leaves items 0 and 1 unselected and item 2
     * selected. selected is not Bindable, so the change only appears because notifyDataSetChanged
     * rebinds every row.
     */
    fun setSelectedAccount(position: Int) {
        for (i in viewModel.accountListItems) {
            i.selected = (i == viewModel.accountListItems[position])
        }
        notifyDataSetChanged()
        listener?.addressSelected(this, viewModel.accountListItems[position])
    }

    interface GAListener {
        fun addressSelected(adapter: GAAdapter, item: GAItemViewModel)
    }

    class GAViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
