/*
 * Carries a map of string keys to Parcelable field values across an Android Parcel. writeToParcel
 * writes the entry count and then each key and value in the map's iteration order.
 * FieldsMapCreator reads them back in that same order into a LinkedHashMap, so entry order
 * survives the round trip. CREATOR exposes that creator under the static name Android looks up.
 */
package com.jalrador.sdk2.inquiry.internal

import android.os.Parcel
import android.os.Parcelable

internal class InquiryFieldsMap(val fields: Map<String, Parcelable>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fields.size)
        fields.entries.forEach {
            out.writeString(it.key)
            out.writeParcelable(it.value, flags)
        }
    }

    internal class FieldsMapCreator : Parcelable.Creator<InquiryFieldsMap> {
        override fun createFromParcel(parcel: Parcel): InquiryFieldsMap {
            val mapSize = parcel.readInt()
            // Sized from the stored count. The loop has to consume exactly as many key and value
            // pairs as writeToParcel wrote, or every later read from the parcel shifts.
            val fieldsMap = LinkedHashMap<String?, Parcelable?>(mapSize).apply {
                for (i in 0 until mapSize) {
                    val entryKey = parcel.readString()
                    // Value classes are resolved through this class's loader.
                    val entryValue: Parcelable? = parcel.readParcelable(
                        InquiryFieldsMap::class.java.classLoader
                    )
                    this[entryKey] = entryValue
                }
            }

            // The cast does not check the entries, so any null key or value read from the parcel
            // remains in the map.
            @Suppress("UNCHECKED_CAST")
            return InquiryFieldsMap(fieldsMap as Map<String, Parcelable>)
        }

        override fun newArray(size: Int): Array<InquiryFieldsMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryFieldsMap> = FieldsMapCreator()
    }
}
