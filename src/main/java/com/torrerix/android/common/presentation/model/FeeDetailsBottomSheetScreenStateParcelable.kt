/*
 * Carries the fee-details bottom-sheet state across a Parcel and converts it back into
 * FeeDetailsState. writeToParcel and the Creator share one fixed layout: title, exchange rate,
 * item count, then each item, then a 0 or 1 presence flag followed by the inlined promotion
 * fields, and finally the boolean as 0 or 1. Any change on one side must be mirrored on the other.
 */
package com.torrerix.android.common.presentation.model

import app.checkout.FeeDetailsState
import android.os.Parcel
import android.os.Parcelable

data class FeeDetailsBottomSheetScreenStateParcelable(
    val title: String,
    val netExchangeRate: String,
    val feeDetailList: List<FeeDetailItem>,
    val tagPromotion: TagPromotionParcelable?,
    val showHowToCalculate: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeDetailsBottomSheetScreenStateParcelable> =
            FeeDetailsBottomSheetScreenStateParcelableCreator()
    }

    /**
     * feeDetailList is passed through unchanged; only the promotion is mapped to its domain type,
     * and null stays null.
     */
    fun toScreenState() = FeeDetailsState(
        title = title,
        netExchangeRate = netExchangeRate,
        feeDetailList = feeDetailList,
        tagPromotion = tagPromotion?.toTagPromotion(),
        showHowToCalculate = showHowToCalculate,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(netExchangeRate)
            // The count goes first so the reader knows how many items to pull; for three rows the
            // parcel holds 3 followed by three parcelables.
            writeInt(feeDetailList.size)
            // writeParcelable records each item's class name, so readParcelable can find the
            // matching variant's CREATOR.
            feeDetailList.forEach { writeParcelable(it, flags) }
            if (tagPromotion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The promotion is written inline without a class name, so the reader must call
                // TagPromotionParcelable.CREATOR directly rather than readParcelable.
                tagPromotion.writeToParcel(dest, flags)
            }
            writeInt(if (showHowToCalculate) 1 else 0)
        }
    }

    class FeeDetailsBottomSheetScreenStateParcelableCreator
        : Parcelable.Creator<FeeDetailsBottomSheetScreenStateParcelable> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FeeDetailsBottomSheetScreenStateParcelable(
                title = readString()!!,
                netExchangeRate = readString()!!,
                feeDetailList = buildList {
                    // A count of 0 yields an empty list, and the loop then reads nothing.
                    val count = readInt()
                    repeat(count) {
                        // Resolves item classes with this class's loader; a null item read back
                        // throws because of the non-null assertion.
                        add(
                            readParcelable<FeeDetailItem>(
                                FeeDetailsBottomSheetScreenStateParcelable::class.java.classLoader
                            )!!
                        )
                    }
                },
                tagPromotion = if (readInt() == 0) null else {
                    // Reached only when the flag was nonzero, and it consumes exactly the three
                    // strings that TagPromotionParcelable wrote.
                    TagPromotionParcelable.CREATOR.createFromParcel(parcel)
                },
                showHowToCalculate = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeeDetailsBottomSheetScreenStateParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
