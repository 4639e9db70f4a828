/*
 * Carries the parcelable arguments for the payment method filter screen: an optional parent
 * category id and the set of chosen category ids. The parcel holds the parent id, then a count,
 * then each id.
 */
package com.torrerix.android.features.activity.presentation.navigation

import android.os.Parcel
import android.os.Parcelable

data class ActivityPaymentMethodsFilterArgs(
    val parentCategoryId: String?,
    val selectedCategoriesIds: Set<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityPaymentMethodsFilterArgs> {
            override fun newArray(size: Int): Array<ActivityPaymentMethodsFilterArgs?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActivityPaymentMethodsFilterArgs {
                return ActivityPaymentMethodsFilterArgs(
                    parentCategoryId = parcel.readString(),
                    selectedCategoriesIds = run {
                        val size = parcel.readInt()
                        val selectedCategoryIds = mutableSetOf<String>()
                        repeat(size) {
                            // The !! holds because writeToParcel only writes ids taken from a
                            // non-null String set.
                            selectedCategoryIds.add(parcel.readString()!!)
                        }
                        selectedCategoryIds
                    }
                )
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(parentCategoryId)
        // The count must come before the ids, because createFromParcel uses it to know how many
        // strings to read.
        writeInt(selectedCategoriesIds.size)
        selectedCategoriesIds.forEach { categoryId ->
            writeString(categoryId)
        }
    }
}
