/*
 * Moves a currency's id, name, symbol, integer precision and translation tag through Parcels, and
 * notAvailable builds an "NA" placeholder with precision 0. writeToParcel and ParcelCreator walk
 * the five fields in one fixed order.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

data class CurrencyResponse(
  val id: String,
  val name: String,
  val symbol: String,
  val precision: Int,
  val translationTag: String
) : Parcelable {
  companion object {
    fun notAvailable(): CurrencyResponse = CurrencyResponse("NA", "NA", "NA", 0, "NA")

    @JvmField val CREATOR: Parcelable.Creator<CurrencyResponse> = ParcelCreator()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.name)
    dest.writeString(this.symbol)
    // This is the only int among four strings, and createFromParcel reads it fourth with readInt,
    // so moving it would misalign every later read.
    dest.writeInt(this.precision)
    dest.writeString(this.translationTag)
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<CurrencyResponse> {
    override fun createFromParcel(parcel: Parcel) = CurrencyResponse(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!
    )

    override fun newArray(size: Int): Array<CurrencyResponse?> = arrayOfNulls(size)
  }
}
