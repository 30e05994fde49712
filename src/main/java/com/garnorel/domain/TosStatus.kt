/*
 * Records whether the latest terms were accepted and which ID was accepted. Both values default to
 * false and "" when the constructor omits them. For a Parcel, the Boolean is stored as an int (1
 * or 0), followed by the ID string. The nested List class is an ArrayList of TosStatus whose
 * overrides each just call the ArrayList version.
 */
package com.garnorel.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TosStatus(
    @SerializedName("eAcceptedLatest")
    val acceptedLatest: Boolean = false,
    @SerializedName("eAcceptedID")
    val acceptedId: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TosStatus> = Creator()
    }

    class Creator : Parcelable.Creator<TosStatus> {
        override fun createFromParcel(parcel: Parcel): TosStatus {
            // Any nonzero int reads as true, so the 1 written for accepted comes back as true and
            // the 0 as false; !! throws on a null ID.
            return TosStatus(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TosStatus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each member below forwards to ArrayList, so behaviour matches a plain ArrayList<TosStatus>.
     */
    class List : ArrayList<TosStatus>() {

        override fun contains(element: TosStatus): Boolean {
            return super.contains(element)
        }

        override fun indexOf(element: TosStatus): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: TosStatus): Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: TosStatus): Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: Int): TosStatus {
            return super.removeAt(index)
        }

        override val size: Int
            get() = super.size
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int must precede the string to match createFromParcel.
        parcel.writeInt(if (this.acceptedLatest) 1 else 0)
        parcel.writeString(this.acceptedId)
    }
}
