/*
 * Holds currency data so it can travel in a Parcel: a required id, an Int precision and three
 * optional strings, written and read in declaration order.
 */
package com.torrerix.android.common.presentation.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class CurrencyParcelable(
    val id: String,
    val symbol: String?,
    val precision: Int,
    val translationTag: String?,
    val name: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyParcelable> = CurrencyParcelableCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, symbol, precision, translationTag, name, and the creator must read in
     * exactly that sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(symbol)
            writeInt(precision)
            writeString(translationTag)
            writeString(name)
        }
    }

    class CurrencyParcelableCreator : Parcelable.Creator<CurrencyParcelable> {
        /**
         * Only id is asserted non-null; the nullable strings round-trip null as null through
         * writeString and readString.
         */
        override fun createFromParcel(parcel: Parcel): CurrencyParcelable = with(parcel) {
            CurrencyParcelable(
                id = readString()!!,
                symbol = readString(),
                precision = readInt(),
                translationTag = readString(),
                name = readString()
            )
        }

        override fun newArray(size: Int): Array<CurrencyParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
