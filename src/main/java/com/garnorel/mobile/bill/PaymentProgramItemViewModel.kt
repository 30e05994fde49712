/*
 * Describes one payment program row. Title, icon and status-pill icon are all computed on each
 * read from type, and for paperless rows also from paperlessStatus, so their backing fields are
 * never used. Neither type nor paperlessStatus notifies bound views, so both should be set before
 * the row is bound, as PaymentProgramAdapter does when it assigns the item to a binding. A null or
 * unmatched type yields null for every derived value.
 */
package com.garnorel.mobile.bill

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository
import com.garnorel.mobile.bill.pay.paperless.PaperlessBillingState

class PaymentProgramItemViewModel(repository: Repository) : LKEViewModel(repository) {

    var type: PaymentProgramType? = null

    @Bindable
    var title: String? = null
        get() = when (type) {
            PaymentProgramType.autoPay -> "Auto Pay"
            PaymentProgramType.paperless -> "Paperless Billing"
            PaymentProgramType.paymentArrangment -> "Payment Arrangement"
            else -> null
        }

    @Bindable
    var icon: Drawable? = null
        get() = when (type) {
            PaymentProgramType.autoPay -> resourceRepository.getDrawable(R.drawable.paymentprogram_autopay_icon)
            PaymentProgramType.paperless -> resourceRepository.getDrawable(R.drawable.ic_paperless)
            PaymentProgramType.paymentArrangment -> resourceRepository.getDrawable(R.drawable.ic_payment_program)
            else -> null
        }

    /**
     * Only read for paperless rows; a value matching none of the PaperlessBillingState statuses
     * gives no pill icon.
     */
    var paperlessStatus: Int = -1

    @Bindable
    var paperlessIcon: Drawable? = null
        get() {
            return if (type == PaymentProgramType.paperless) {
                when (paperlessStatus) {
                    // paper shows a sign-up pill, paperless an active pill, pending a pending
                    // pill.
                    PaperlessBillingState.paper.status -> resourceRepository.getDrawable(R.drawable.ic_sign_up)
                    PaperlessBillingState.paperless.status -> resourceRepository.getDrawable(R.drawable.ic_active_pill)
                    PaperlessBillingState.pending.status -> resourceRepository.getDrawable(R.drawable.ic_pending_pill)
                    else -> null
                }
            } else if (type == PaymentProgramType.autoPay) {
                // Auto pay and payment arrangement rows always show the active pill, whatever
                // paperlessStatus holds.
                resourceRepository.getDrawable(R.drawable.ic_active_pill)
            } else if (type == PaymentProgramType.paymentArrangment) {
                resourceRepository.getDrawable(R.drawable.ic_active_pill)
            } else null
        }

    /**
     * A plain value with no notifying setter, independent of whether paperlessIcon is null.
     */
    @Bindable
    var pillVisible: Boolean = false
}
