/*
 * Describes one outage by id, cause and three optional timestamps, and supports both Parcelable
 * and Serializable transport. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. CREATOR lets Android rebuild instances from a Parcel.
 */
package com.garnorel.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Date

data class Outage(
        val outageId: Int,
        val cause: String?,
        val outageStartTime: Date?,
        val estimatedRestorationTime: Date?,
        val restorationTime: Date?
) : Parcelable, Serializable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each Date goes through
     * readSerializable and may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?
    )

    /**
     * Returns true if any of cause, start time or estimated restoration time is set;
     * restorationTime alone does not count.
     */
    fun haveDetails(): Boolean {
        return cause != null ||
                outageStartTime != null ||
                estimatedRestorationTime != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(outageId)
        parcel.writeString(cause)
        parcel.writeSerializable(outageStartTime)
        parcel.writeSerializable(estimatedRestorationTime)
        parcel.writeSerializable(restorationTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Outage> {
        override fun createFromParcel(parcel: Parcel): Outage {
            return Outage(parcel)
        }

        override fun newArray(size: Int): Array<Outage?> {
            return arrayOfNulls(size)
        }
    }
}
