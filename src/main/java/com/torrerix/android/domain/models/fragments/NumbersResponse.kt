/*
 * Moves an id, a Double score and an Int completed-operations count through Parcels.
 * toNotAvailable builds an "NA" placeholder with both numbers at zero.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

data class NumbersResponse(
  val id: String,
  val score: Double,
  val completedOperations: Int
) : Parcelable {
  companion object {
    fun toNotAvailable(): NumbersResponse = NumbersResponse("NA", 0.0, 0)

    @JvmField val CREATOR: Parcelable.Creator<NumbersResponse> = ParcelCreator()
  }

  /**
   * Fields are written as String, Double, Int. createFromParcel calls readString, readDouble and
   * readInt in that same sequence, and any mismatch would misread the data.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeDouble(this.score)
    dest.writeInt(this.completedOperations)
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<NumbersResponse> {
    override fun createFromParcel(parcel: Parcel) =
      NumbersResponse(parcel.readString()!!, parcel.readDouble(), parcel.readInt())

    override fun newArray(size: Int): Array<NumbersResponse?> = arrayOfNulls(size)
  }
}
