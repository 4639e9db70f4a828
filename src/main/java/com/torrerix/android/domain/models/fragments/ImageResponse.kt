package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class ImageResponse(
  val id: String,
  val urls: JSONObject
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ImageResponse> = ParcelCreator()
    /**
     * Placeholder with "NA" id and a freshly built empty JSONObject.
     */
    fun notAvailable(): ImageResponse = ImageResponse("NA", JSONObject())
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    // JSONObject is neither Parcelable nor Serializable, so it travels as its JSON text.
    dest.writeString(this.urls.toString())
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<ImageResponse> {
    override fun createFromParcel(parcel: Parcel) = ImageResponse(
      parcel.readString()!!,
      JSONObject(parcel.readString()!!)
    )

    override fun newArray(size: Int): Array<ImageResponse?> = arrayOfNulls(size)
  }
}
