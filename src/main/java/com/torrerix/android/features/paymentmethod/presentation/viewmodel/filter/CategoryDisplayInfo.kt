/*
 * Holds a payment method category's id, translation tag and image URL so they can pass through an
 * Android Parcel, either copied from a PaymentMethodCategory or rebuilt by CREATOR.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter

import android.os.Parcel
import android.os.Parcelable
import app.payment.PaymentMethodCategory

data class CategoryDisplayInfo(
    val id: String,
    val translationTag: String?,
    val imageUrl: String?
) : Parcelable {
    constructor(category: PaymentMethodCategory) : this(
        id = category.id,
        translationTag = category.translationTag,
        imageUrl = category.imageUrl
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(translationTag)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDisplayInfo> = object : Parcelable.Creator<CategoryDisplayInfo> {
            // Fields are read back in the same order writeToParcel wrote them, and id was written
            // non-null, so the !! holds for parcels that writeToParcel produced.
            override fun createFromParcel(parcel: Parcel): CategoryDisplayInfo = CategoryDisplayInfo(
                id = parcel.readString()!!,
                translationTag = parcel.readString(),
                imageUrl = parcel.readString()
            )
            override fun newArray(size: Int): Array<CategoryDisplayInfo?> = arrayOfNulls(size)
        }
    }
}
