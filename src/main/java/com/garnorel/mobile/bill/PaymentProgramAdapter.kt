/*
 * Shows the BillViewModel's payment programs in a RecyclerView, binding each row to its item view
 * model and reporting row taps to a listener by program type.
 */
package com.garnorel.mobile.bill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemPaymentProgramBinding

class PaymentProgramAdapter(val viewModel: BillViewModel, val selectionListener: PaymentProgramListener) :
    RecyclerView.Adapter<PaymentProgramAdapter.PaymentProgramViewHolder>() {

    /**
     * Read live from the list on each call, so whoever changes paymentPrograms must notify the
     * adapter.
     */
    override fun getItemCount(): Int = viewModel.paymentPrograms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentProgramViewHolder =
        PaymentProgramViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_program, parent, false))

    override fun onBindViewHolder(holder: PaymentProgramViewHolder, position: Int) {
        // Recycled rows get a fresh item view model here, so stale values from a previous position
        // are replaced.
        DataBindingUtil.bind<ItemPaymentProgramBinding>(holder.itemView)?.apply {
            viewModel = this@PaymentProgramAdapter.viewModel.paymentPrograms[position]
        }
        holder.itemView.setOnClickListener {
            // Inside the lambda, this is the adapter; the list is read at tap time using the bound
            // position, and rows whose type is null ignore taps.
            this.viewModel.paymentPrograms[position].type?.also {
                selectionListener.onPaymentProgramSelected(it)
            }
        }
    }

    class PaymentProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface PaymentProgramListener {
        fun onPaymentProgramSelected(type: PaymentProgramType)
    }
}
