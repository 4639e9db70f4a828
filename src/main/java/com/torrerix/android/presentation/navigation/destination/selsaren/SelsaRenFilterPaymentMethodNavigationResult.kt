/*
 * Carries a nullable parent category id and a set of selected strings back as a navigation result
 * by flattening them into a Parcel. writeToParcel writes the id, then the set size, then each
 * element, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.torrerix.android.presentation.navigation.destination.selsaren

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

data class SelsaRenFilterPaymentMethodNavigationResult(
        val parentCategoryId: String?,
        val selection: Set<String>
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(parentCategoryId)
      writeInt(selection.size)
      selection.forEach { item -> writeString(item) }
    }
  }

  companion object CREATOR : Parcelable.Creator<SelsaRenFilterPaymentMethodNavigationResult> {
    override fun createFromParcel(parcel: Parcel): SelsaRenFilterPaymentMethodNavigationResult =
            SelsaRenFilterPaymentMethodNavigationResult(
                    parentCategoryId = parcel.readString(),
                    selection = parcel.readInt().let { size ->
                      @Suppress("UNCHECKED_CAST")
                      (LinkedHashSet<String?>(size).apply {
                        // Reading exactly size strings leaves the parcel positioned after the set.
                        // LinkedHashSet keeps the written order, so {"a","b"} written as 2, "a",
                        // "b" comes back iterating "a" then "b".
                        repeat(size) { add(parcel.readString()) }
                      } as Set<String>)
                    }
            )

    override fun newArray(size: Int) = arrayOfNulls<SelsaRenFilterPaymentMethodNavigationResult>(size)
  }
}
