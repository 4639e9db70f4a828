/*
 * Holds a text and value pair that can pass through a Parcel, and compares two options by both
 * strings.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable

internal class Option(
    val text: String,
    val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Text is written before value, and createFromParcel reads them back in that same order.
        parcel.writeString(text)
        parcel.writeString(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Option) return false

        if (text != other.text) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // For text "a" (hash 97) and value "b" (hash 98), the result is 31 * 97 + 98 = 3105.
        var result = text.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Option(text=$text, value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {

            override fun createFromParcel(parcel: Parcel): Option {
                // A null string in either slot throws instead of building an Option.
                return Option(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
