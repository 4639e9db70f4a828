/*
 * Moves a maker/taker payment method through Parcels: its id, JSON data, a nested VersionResponse,
 * alias, category id and a third-party flag. writeToParcel and ParcelCreator share one field
 * order, and the version is written inline into the same Parcel.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class MakerTakerPaymentMethodResponse(
  val id: String,
  val data: JSONObject,
  val version: VersionResponse,
  val alias: String,
  val categoryId: String,
  val isThirdPartyInstance: Boolean
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MakerTakerPaymentMethodResponse> = ParcelCreator()
    /**
     * Placeholder with "NA" strings, an empty JSONObject, the version placeholder and false.
     */
    fun notAvailable(): MakerTakerPaymentMethodResponse =
      MakerTakerPaymentMethodResponse("NA", JSONObject(), VersionResponse.notAvailable(), "NA", "NA", false)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.data.toString())
    // This writes the version's fields in place. createFromParcel reads them back by calling
    // VersionResponse.CREATOR.createFromParcel at the same position, so both sides consume exactly
    // the fields that VersionResponse writes.
    this.version.writeToParcel(dest, flags)
    dest.writeString(this.alias)
    dest.writeString(this.categoryId)
    // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
    dest.writeInt(if (isThirdPartyInstance) 1 else 0)
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<MakerTakerPaymentMethodResponse> {
    override fun createFromParcel(parcel: Parcel) = MakerTakerPaymentMethodResponse(
      parcel.readString()!!,
      JSONObject(parcel.readString()!!),
      VersionResponse.CREATOR.createFromParcel(parcel),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<MakerTakerPaymentMethodResponse?> = arrayOfNulls(size)
  }
}
