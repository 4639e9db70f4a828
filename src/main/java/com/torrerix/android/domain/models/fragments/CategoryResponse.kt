/*
 * Moves a category's id and translation tag through Android Parcels, and notAvailable builds an
 * "NA" placeholder. writeToParcel and ParcelCreator must handle the two strings in the same order.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

data class CategoryResponse(
  val id: String,
  val translationTag: String
) : Parcelable {
  companion object {
    fun notAvailable(): CategoryResponse = CategoryResponse("NA", "NA")

    @JvmField val CREATOR: Parcelable.Creator<CategoryResponse> = ParcelCreator()
  }

  /**
   * The write order here is the read order in createFromParcel, so swapping these lines would swap
   * id and translationTag on the other side.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.translationTag)
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<CategoryResponse> {
    override fun createFromParcel(parcel: Parcel) =
      CategoryResponse(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<CategoryResponse?> = arrayOfNulls(size)
  }
}
