/*
 * Bundles the two selected SelectablePaymentMethod values into one Parcelable. Each side is
 * written with writeParcelable, which stores the concrete class name ahead of the data. Each is
 * read back with this class's class loader, in the same from-then-to order that the writes use.
 */
package com.torrerix.android.features.conversion.presentation.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod

/** Selected payment methods for "from" and "to" sides of the conversion. */
data class FromToSelectionResult(
    val from: SelectablePaymentMethod,
    val to: SelectablePaymentMethod,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(from, flags)
        parcel.writeParcelable(to, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FromToSelectionResult> {
            override fun createFromParcel(parcel: Parcel): FromToSelectionResult =
                FromToSelectionResult(
                    from = parcel.readParcelable<SelectablePaymentMethod>(FromToSelectionResult::class.java.classLoader)!!,
                    to = parcel.readParcelable<SelectablePaymentMethod>(FromToSelectionResult::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<FromToSelectionResult?> =
                arrayOfNulls(size)
        }
    }
}
