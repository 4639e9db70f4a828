/*
 * Holds the filter choices for the activity list: operation types, payment method category ids, an
 * optional date range and whether canceled transactions are hidden. It turns them into a
 * Parcelable by hand. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must always change
 * together.
 */
package com.torrerix.android.features.activity.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.domain.enums.TransactionType

data class ActivityFilters(
    val operationTypeFilters: List<TransactionType>,
    val paymentMethodCategoryIds: Set<String>,
    val fromDate: Long?,
    val toDate: Long?,
    val hideCanceledTransactions: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityFilters> {
            override fun newArray(size: Int): Array<ActivityFilters?> {
                return arrayOfNulls(size)
            }

            // Reads the fields in the order writeToParcel writes them. That order is a count
            // followed by enum names, a count followed by ids, a flag plus a long for each date,
            // and an int for the boolean. For example, fromDate null and toDate 5 arrive as int 0,
            // then int 1, then long 5.
            override fun createFromParcel(parcel: Parcel): ActivityFilters {
                val sizeOfOperationTypes = parcel.readInt()
                val operationTypes = mutableListOf<TransactionType>()
                repeat(sizeOfOperationTypes) {
                    // valueOf throws if the stored name no longer matches a TransactionType
                    // constant. The !! throws on a null string, so both names and order must stay
                    // stable.
                    operationTypes.add(TransactionType.valueOf(parcel.readString()!!))
                }
                val sizeOfPaymentMethods = parcel.readInt()
                // The ids are collected into a set, so if the same id is read twice it is kept
                // only once.
                val paymentMethods = mutableSetOf<String>()
                repeat(sizeOfPaymentMethods) {
                    paymentMethods.add(parcel.readString()!!)
                }
                // Each date has its own presence flag in front of it
                val fromDate = if (parcel.readInt() == 0) null else parcel.readLong()
                val toDate = if (parcel.readInt() == 0) null else parcel.readLong()
                // Any nonzero int counts as true, which matches the 1 or 0 written below.
                val hideCanceledTransactions = parcel.readInt() != 0
                return ActivityFilters(
                    operationTypes,
                    paymentMethods,
                    fromDate,
                    toDate,
                    hideCanceledTransactions,
                )
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(operationTypeFilters.size)
        // Enums are stored by name rather than by ordinal. Reordering the constants therefore does
        // not break reading, but renaming them does.
        operationTypeFilters.forEach { operationType ->
            writeString(operationType.name)
        }
        writeInt(paymentMethodCategoryIds.size)
        paymentMethodCategoryIds.forEach { category ->
            writeString(category)
        }
        if (fromDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(fromDate)
        }
        if (toDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(toDate)
        }
        writeInt(if (hideCanceledTransactions) 1 else 0)
    }
}
