/*
 * Wraps the three string fields of a promotion tag so they can go through a Parcel, and maps them
 * back to the domain TagPromotion with toTagPromotion. The fields are written and read in one
 * fixed order, and the fee-details state embeds them inline after its own presence flag.
 */
package com.torrerix.android.common.presentation.model

import app.domain.enums.TagPromotion
import android.os.Parcel
import android.os.Parcelable

data class TagPromotionParcelable(
    val discountAmount: String,
    val promotionId: String,
    val promotionName: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagPromotionParcelable> = TagPromotionParcelableCreator()
    }

    fun toTagPromotion() = TagPromotion(
        discountAmount = discountAmount,
        promotionId = promotionId,
        promotionName = promotionName
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is discountAmount, promotionId, promotionName; swapping two writes would silently swap
     * values, because all three are strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(discountAmount)
            writeString(promotionId)
            writeString(promotionName)
        }
    }

    class TagPromotionParcelableCreator : Parcelable.Creator<TagPromotionParcelable> {
        /**
         * All three fields are non-null, so any null string read back throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TagPromotionParcelable = with(parcel) {
            TagPromotionParcelable(
                discountAmount = readString()!!,
                promotionId = readString()!!,
                promotionName = readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TagPromotionParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
