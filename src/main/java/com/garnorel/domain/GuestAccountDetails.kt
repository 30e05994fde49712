/*
 * Holds a guest account's id, features, company and addresses, and writes them to a Parcel and
 * reads them back in a fixed order.
 */
package com.garnorel.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GuestAccountDetails(
    var accountId: String,
    val accountFeatures: AccountFeatures,
    var eCompanyCode: String,
    var eCompanyName: String,
    var addresses: AccountAddresses
) : Parcelable, Serializable {
    /**
     * The write order must match the read order in createFromParcel. The features object writes
     * itself with flags 0, and addresses go in as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        this.accountFeatures.writeToParcel(parcel, 0)
        parcel.writeString(this.eCompanyCode)
        parcel.writeString(this.eCompanyName)
        parcel.writeSerializable(this.addresses)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GuestAccountDetails> {
        /**
         * Each !! throws if a read returns null, and the cast fails if the serialized object is
         * not AccountAddresses.
         */
        override fun createFromParcel(source: Parcel): GuestAccountDetails {
            return GuestAccountDetails(
                source.readString()!!,
                AccountFeatures.CREATOR.createFromParcel(source)!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as AccountAddresses
            )
        }

        override fun newArray(size: Int): Array<GuestAccountDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestAccountDetails> = Creator()
    }
}
