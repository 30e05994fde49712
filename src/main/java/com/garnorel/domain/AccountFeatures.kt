/*
 * Holds a fixed set of boolean account flags and carries them across Android Parcels, with
 * Serializable as a second route. writeToParcel writes each flag as an int, 1 or 0, in constructor
 * order. Creator.createFromParcel reads them back in the same order and treats any nonzero value
 * as true, so the two lists must stay aligned.
 */
package com.garnorel.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AccountFeatures (
    var eAppEligible:Boolean = false,
    var eContributeToWinterHelp:Boolean = false,
    var eContributeToWinterCare:Boolean = false,
    var eContributeToWinterShare:Boolean = false,
    var eMakeAPayment:Boolean = false,
    var eMakeACheckPayment:Boolean = false,
    var eLinkToPaymentusFullSite: Boolean = false,
    var eLinkToPaymentusOtp: Boolean = false,
    var eViewAutopay: Boolean = false,
    var eAllowedToViewSspa: Boolean = false,
    var eAllowedToReportOutage: Boolean = false
): Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The write order must match the read order in createFromParcel; adding a flag in only one
        // place shifts every later value.
        parcel.writeInt(if(eAppEligible)1 else 0)
        parcel.writeInt(if(eContributeToWinterHelp)1 else 0)
        parcel.writeInt(if(eContributeToWinterCare)1 else 0)
        parcel.writeInt(if(eContributeToWinterShare)1 else 0)
        parcel.writeInt(if(eMakeAPayment)1 else 0)
        parcel.writeInt(if(eMakeACheckPayment)1 else 0)
        parcel.writeInt(if(eLinkToPaymentusFullSite)1 else 0)
        parcel.writeInt(if(eLinkToPaymentusOtp)1 else 0)
        parcel.writeInt(if(eViewAutopay)1 else 0)
        parcel.writeInt(if(eAllowedToViewSspa)1 else 0)
        parcel.writeInt(if(eAllowedToReportOutage)1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
    class Creator : Parcelable.Creator<AccountFeatures> {
        override fun createFromParcel(parcel: Parcel): AccountFeatures {
            // Arguments are read positionally into the constructor, so the eleventh read becomes
            // eAllowedToReportOutage.
            return AccountFeatures(
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<AccountFeatures?> {
            return arrayOfNulls(size)
        }
    }

    fun isFraudLevel1(): Boolean {
        // True only when a payment is allowed but a check payment is not; for example,
        // eMakeAPayment=true and eMakeACheckPayment=false gives true.
        return !eMakeACheckPayment and eMakeAPayment
    }

    fun isFraudLevel2(): Boolean {
        // Level 1 needs eMakeAPayment to be true and level 2 needs it to be false, so both can
        // never be true at once.
        return !eMakeAPayment
    }
}
