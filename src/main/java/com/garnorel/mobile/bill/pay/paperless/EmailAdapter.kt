/*
 * Shows paperless billing email addresses in a RecyclerView, one item_email row each, capped at
 * five rows until viewMore is set. Both setData and the viewMore setter redraw the whole list.
 */
package com.garnorel.mobile.bill.pay.paperless

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garnorel.domain.PaperlessBillingEmail
import com.garnorel.mobile.R

class EmailAdapter(private var dataSet: ArrayList<PaperlessBillingEmail>) : RecyclerView.Adapter<EmailAdapter.ViewHolder>() {

    var viewMore = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setData(newData: ArrayList<PaperlessBillingEmail>) {
        dataSet = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_email, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].emailAddress
    }

    override fun getItemCount(): Int {
        return if (viewMore) {
            dataSet.size
        } else {
            // With viewMore false, three addresses give three rows and eight give five, so
            // onBindViewHolder is only asked for positions below this count.
            Math.min(5, dataSet.size)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.email_text_view)
    }
}
