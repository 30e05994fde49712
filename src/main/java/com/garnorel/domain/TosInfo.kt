/*
 * Bundles a TosStatus with its TosData and parcels them by delegating to each one. The status
 * fields are written first, then the data fields, into one flat stream with no separators. So the
 * read side must call the creators in exactly that order.
 */
package com.garnorel.domain

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * TosData를 상속 받지 않고 tosStatus, tosData를 변수로 받아 사용한다.
 *
 */

data class TosInfo(val tosStatus: TosStatus, val tosData: TosData) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TosInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TosInfo> {
        override fun createFromParcel(parcel: Parcel): TosInfo {
            // Creator order mirrors writeToParcel: the status values (int, string) come before the
            // data strings, and swapping them would misread every field.
            return TosInfo(
                TosStatus.CREATOR.createFromParcel(parcel),
                TosData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TosInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Passes 0 rather than forwarding the incoming flags to the nested writes.
        this.tosStatus.writeToParcel(parcel, 0)
        this.tosData.writeToParcel(parcel, 0)
    }
}
