/*
 * Lets a payment method choice, held as four strings, be passed through an Android Parcel and
 * rebuilt from it by the CREATOR.
 */
package com.torrerix.android.domain.models.operations.selsaren

import android.os.Parcel
import android.os.Parcelable

data class SelectablePaymentMethodInstance(
    val id: String,
    val alias: String?,
    val puri: String,
    val translationTag: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectablePaymentMethodInstance> = object : Parcelable.Creator<SelectablePaymentMethodInstance> {
            // Reads the strings in the same order writeToParcel writes them, because Parcel values
            // are read by position; only alias may be null, and a null in any other slot throws
            // from the !! assertion.
            override fun createFromParcel(source: Parcel): SelectablePaymentMethodInstance = SelectablePaymentMethodInstance(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<SelectablePaymentMethodInstance?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(id)
        writeString(alias)
        writeString(puri)
        writeString(translationTag)
    }
}
