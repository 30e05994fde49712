package com.garnorel.mobile.guest

import android.os.Parcelable

import com.garnorel.domain.AccountFeatures
import com.garnorel.domain.ServiceAccountBalance

import kotlinx.android.parcel.Parcelize

/**
 * Maintains relevant account state information
 * Currently contains Account Id, Account Features and Account Balance
 */
@Parcelize
data class GuestAccountState(val accountId: String, val accountFeatures: AccountFeatures, val accountBalance: ServiceAccountBalance): Parcelable {

    /**
     * Past due is checked first, so any positive pastDueAmount wins whatever totalBalance is.
     */
    fun billState() : BillStateType {
        return when {
            accountBalance.pastDueAmount > 0.0 -> {
                // Exact Double comparison: pastDue 50.0 with total 50.0 gives no current bill, but
                // total 80.0 gives one.
                if (accountBalance.pastDueAmount == accountBalance.totalBalance)
                    BillStateType.PastDueNoCurrentBill
                else
                    BillStateType.PastDueWithCurrentBill
            }
            // A zero or negative total (credit) with nothing past due counts as no bill.
            accountBalance.totalBalance <= 0.0 -> {
                BillStateType.GoodStandingNoBill
            }
            else -> {
                BillStateType.GoodStandingOutstandingBill
            }
        }
    }

    /**
     * Bill State Type determines the state of the Utility account:
     * GoodStandingNoBill - no past due or current amount
     * GoodStandingOutstandingBill - no past due with current amount not yet due
     * PastDueNoCurrentBill - Arrears but not current amount
     * PastDueWithCurrentBill - both arrears and current amount outstanding
     */
    enum class BillStateType
    {
        GoodStandingNoBill,
        GoodStandingOutstandingBill,
        PastDueNoCurrentBill,
        PastDueWithCurrentBill;

        fun isContainedIn(array : List) : Boolean {
            return array.contains(this);
        }
        // Inside this enum the name shadows kotlin.collections.List, so isContainedIn accepts only
        // this subclass.
        class List : ArrayList<BillStateType>() {}
    }
}
