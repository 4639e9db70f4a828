/*
 * Packs the "from" and "to" ConversionInfo into one Parcelable. The format is purely positional:
 * writeToParcel appends the from record and then the to record with no tag or length.
 * createFromParcel reads two ConversionInfo records back in that same order, so the two methods
 * must always change together.
 */
package com.torrerix.android.features.conversion.presentation.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo

/** Conversion info for the "from" and "to" sides of the operation. */
data class FromToRateResult(
    val fromConversionInfo: ConversionInfo,
    val toConversionInfo: ConversionInfo,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fromConversionInfo.writeToParcel(parcel, flags)
        toConversionInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FromToRateResult> {
            // The reads follow the write order. Swapping them would silently exchange the two
            // sides without any error.
            override fun createFromParcel(parcel: Parcel): FromToRateResult =
                FromToRateResult(
                    fromConversionInfo = ConversionInfo.CREATOR.createFromParcel(parcel),
                    toConversionInfo = ConversionInfo.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<FromToRateResult?> =
                arrayOfNulls(size)
        }
    }
}
