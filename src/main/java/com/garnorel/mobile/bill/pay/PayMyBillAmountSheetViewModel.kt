/*
 * Backs a sheet where the user picks how much of a bill to pay. Either account-state setter turns
 * a balance breakdown into US-dollar strings and row-visibility flags. amountSelectionState then
 * keeps exactly one of eight selected flags true. Every bindable setter calls
 * notifyPropertyChanged with its BR id, so bound views refresh on each assignment, even when the
 * value is unchanged. The two state setters write the same display fields, so whichever non-null
 * state was applied last decides what the sheet shows.
 */
package com.garnorel.mobile.bill.pay

import androidx.databinding.Bindable

import com.garnorel.domain.AccountInstallmentPlan
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository
import com.garnorel.mobile.data.ServiceAccountState
import com.garnorel.mobile.guest.GuestAccountState

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.max

/**
 * Both setters below only copy amounts into the bindable display fields. The payment plan flags
 * are turned on only from the service account.
 */
class PayMyBillAmountSheetViewModel(repository: Repository) : LKEViewModel(repository) {
    /**
     * When the guest state or its accountBalance is null, only the backing field is stored and
     * every display field keeps its previous value. Each row is shown only for an amount above
     * zero: a pastDueAmount of 12.5 sets showPastDueAmount to true and pastDueAmount to "$12.50".
     */
    var guestAccountState: GuestAccountState? = null
        set(value) {
            field = value
            value?.accountBalance?.let {
                // The plan amount strings are not touched here, so any plan text left by an
                // earlier service account stays in place with its row hidden.
                showDailyPaymentPlanAmount = false
                showMonthlyPaymentPlanAmount = false
                showPastDueAmount = it.pastDueAmount > 0.0
                showReturnedAmount = it.returnsAmount > 0.0
                showDueNowToReconnectAmount = it.reconnectAmount > 0.0
                showDueNowToAvoidReconnectionAmount = it.preventDisconnectAmount > 0.0
                pastDueAmount = NumberFormat.getCurrencyInstance(Locale.US).format(it.pastDueAmount)
                returnedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(it.returnsAmount)
                dueNowToReconnectAmount = NumberFormat.getCurrencyInstance(Locale.US).format(it.reconnectAmount)
                dueNowToAvoidReconnectionAmount =
                    NumberFormat.getCurrencyInstance(Locale.US).format(it.preventDisconnectAmount)
            }
        }

    /**
     * A null value only clears the stored field; flags and strings keep whatever an earlier
     * assignment put there.
     */
    var accountState: ServiceAccountState? = null
        set(value) {
            field = value
            if (value != null) {
                showPastDueAmount = value.balanceDetails.pastDueAmount > 0.0
                showReturnedAmount = value.balanceDetails.returnsAmount > 0.0
                showDueNowToReconnectAmount = value.balanceDetails.reconnectAmount > 0.0
                showDueNowToAvoidReconnectionAmount = value.balanceDetails.preventDisconnectAmount > 0.0
                showDailyPaymentPlanAmount = false
                showMonthlyPaymentPlanAmount = false
                // The daily and monthly flags are cleared above and set to true only here. A plan
                // type other than daily or monthly sets neither, and the same open amount backs
                // whichever row is shown.
                if (value.accountDetails.installmentPlan.isEnrolled) {
                    if (value.accountDetails.installmentPlan.planType
                        == AccountInstallmentPlan.AccountInstallmentPlanType.daily
                    ) {
                        dailyPaymentPlanAmount = NumberFormat.getCurrencyInstance(Locale.US)
                            .format(value.accountDetails.installmentPlan.eCurrentIpOpenAmt)
                        showDailyPaymentPlanAmount = true
                    } else if (value.accountDetails.installmentPlan.planType
                        == AccountInstallmentPlan.AccountInstallmentPlanType.monthly
                    ) {
                        monthlyPaymentPlanAmount = NumberFormat.getCurrencyInstance(Locale.US)
                            .format(value.accountDetails.installmentPlan.eCurrentIpOpenAmt)
                        showMonthlyPaymentPlanAmount = true
                    }
                }
                // The strings are formatted whether or not their rows are visible, so a zero
                // balance still produces "$0.00".
                pastDueAmount = NumberFormat.getCurrencyInstance(Locale.US).format(value.balanceDetails.pastDueAmount)
                returnedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(value.balanceDetails.returnsAmount)
                dueNowToReconnectAmount =
                    NumberFormat.getCurrencyInstance(Locale.US).format(value.balanceDetails.reconnectAmount)
                dueNowToAvoidReconnectionAmount =
                    NumberFormat.getCurrencyInstance(Locale.US).format(value.balanceDetails.preventDisconnectAmount)
            }
        }
    /**
     * Plain field with no change notification. Views bound to totalBillAmountString only see a new
     * total when they rebind.
     */
    var totalBillAmount: Double = 0.0

    /**
     * The getter is computed from totalBillAmount on every read and clamps negatives to zero. For
     * example, -20.0 becomes max(0.0, -20.0) = 0.0 and shows "$0.00", while 45.5 shows "$45.50".
     */
    @Bindable
    var totalBillAmountString: String = ""
        get() = NumberFormat.getCurrencyInstance(Locale.US).format(max(0.00, totalBillAmount))

    @Bindable
    var showPastDueAmount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showPastDueAmount)
        }

    @Bindable
    var showReturnedAmount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showReturnedAmount)
        }

    @Bindable
    var showDueNowToReconnectAmount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDueNowToReconnectAmount)
        }

    @Bindable
    var showDueNowToAvoidReconnectionAmount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDueNowToAvoidReconnectionAmount)
        }

    @Bindable
    var showDailyPaymentPlanAmount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDailyPaymentPlanAmount)
        }

    @Bindable
    var showMonthlyPaymentPlanAmount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showMonthlyPaymentPlanAmount)
        }

    /**
     * This default must match amountSelectionState's initial fullAmount by hand, because a
     * property initializer writes the backing field without running that setter.
     */
    @Bindable
    var totalAmountSelected = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalAmountSelected)
        }

    @Bindable
    var returnedAmountSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.returnedAmountSelected)
        }

    @Bindable
    var dailyPaymentPlanAmountSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dailyPaymentPlanAmountSelected)
        }

    @Bindable
    var monthlyPaymentPlanAmountSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.monthlyPaymentPlanAmountSelected)
        }

    @Bindable
    var dueNowToAvoidReconnectionAmountSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dueNowToAvoidReconnectionAmountSelected)
        }

    @Bindable
    var dueNowToReconnectAmountSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dueNowToReconnectAmountSelected)
        }

    @Bindable
    var pastDueAmountSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.pastDueAmountSelected)
        }

    @Bindable
    var otherAmountSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.otherAmountSelected)
        }

    /**
     * The formatted amount strings are written by the two account-state setters and read by the
     * sheet's bound rows.
     */
    @Bindable
    var pastDueAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pastDueAmount)
        }

    @Bindable
    var returnedAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.returnedAmount)
        }

    @Bindable
    var dueNowToReconnectAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dueNowToReconnectAmount)
        }

    @Bindable
    var dueNowToAvoidReconnectionAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dueNowToAvoidReconnectionAmount)
        }

    @Bindable
    var dailyPaymentPlanAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dailyPaymentPlanAmount)
        }

    @Bindable
    var monthlyPaymentPlanAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.monthlyPaymentPlanAmount)
        }

    /**
     * Assigning a state first clears all eight selected flags, then raises the one that matches
     * it. For example, choosing pastDueAmount turns totalAmountSelected off and
     * pastDueAmountSelected on. A new PayMyBillAmountState constant needs its own flag, a reset
     * line and a branch here.
     */
    var amountSelectionState = PayMyBillAmountState.fullAmount
        set(value) {
            field = value
            totalAmountSelected = false
            pastDueAmountSelected = false
            returnedAmountSelected = false
            dueNowToReconnectAmountSelected = false
            dueNowToAvoidReconnectionAmountSelected = false
            otherAmountSelected = false
            dailyPaymentPlanAmountSelected = false
            monthlyPaymentPlanAmountSelected = false
            when (value) {
                PayMyBillAmountState.fullAmount -> totalAmountSelected = true
                PayMyBillAmountState.pastDueAmount -> pastDueAmountSelected = true
                PayMyBillAmountState.returnedAmount -> returnedAmountSelected = true
                PayMyBillAmountState.dueNowToReconnectAmount -> dueNowToReconnectAmountSelected =
                    true
                PayMyBillAmountState.dueNowToAvoidReconnectionAmount -> dueNowToAvoidReconnectionAmountSelected =
                    true
                PayMyBillAmountState.other -> otherAmountSelected = true
                PayMyBillAmountState.dailyPaymentPlan -> dailyPaymentPlanAmountSelected = true
                PayMyBillAmountState.monthlyPaymentPlan -> monthlyPaymentPlanAmountSelected = true
            }
        }
}
