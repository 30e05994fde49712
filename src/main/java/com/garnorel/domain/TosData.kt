/*
 * Holds one terms-of-service record that Gson fills from the JSON keys "eTOSID" and "eText", and
 * lets it travel through an Android Parcel. writeToParcel writes the two strings, and Creator
 * reads them back in the same order.
 */
package com.garnorel.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TosData(
    @SerializedName("eTOSID")
    val tosId: String,
    @SerializedName("eText")
    val text: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TosData> = Creator()
    }

    class Creator : Parcelable.Creator<TosData> {
        override fun createFromParcel(parcel: Parcel): TosData {
            // Reads tosId and then text, the order writeToParcel uses; !! throws if either string
            // was written as null.
            return TosData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TosData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.tosId)
        parcel.writeString(this.text)
    }
}
