/*
 * Wraps a single error message as a Parcelable that is written as one string and read back with
 * readString()!!, so a null string in the parcel makes createFromParcel throw.
 */
package com.torrerix.android.domain.models.leanplum

import android.os.Parcel
import android.os.Parcelable

data class LeanplumErrorEntity(
    val message: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeanplumErrorEntity> {
        override fun createFromParcel(parcel: Parcel): LeanplumErrorEntity {
            return LeanplumErrorEntity(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeanplumErrorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
