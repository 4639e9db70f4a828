/*
 * Carries one payment-method choice between Android components through a Parcel. writeToParcel
 * writes the six fields and createFromParcel reads them back. The two must keep the same field
 * order and types, or values shift into the wrong properties.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class SelectablePaymentMethod(
    val categoryId: String,
    val translationTag: String,
    val paymentMethodIcon: String?,
    val p2pFee: String?,
    val directFee: String?,
    val supportsThirdParty: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectablePaymentMethod> = SelectablePaymentMethodCreator()
    }

    class SelectablePaymentMethodCreator : Parcelable.Creator<SelectablePaymentMethod> {
        override fun createFromParcel(parcel: Parcel): SelectablePaymentMethod {
            return with(parcel) {
                // categoryId and translationTag are read with !!, so a parcel holding null for
                // either throws NullPointerException.
                val paymentMethodCategory = SelectablePaymentMethod(
                    categoryId = readString()!!,
                    translationTag = readString()!!,
                    paymentMethodIcon = readString(),
                    p2pFee = readString(),
                    directFee = readString(),
                    supportsThirdParty = readInt() != 0
                )

                paymentMethodCategory
            }
        }

        override fun newArray(size: Int): Array<SelectablePaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(translationTag)
        dest.writeString(paymentMethodIcon)
        dest.writeString(p2pFee)
        dest.writeString(directFee)
        // The Boolean is stored as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (supportsThirdParty) 1 else 0)
    }
}
