package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import org.json.c_2

data class ImageResponse(
  val id: String,
  val urls: c_2
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ImageResponse> = ParcelCreator()
    /**
     * Placeholder with "NA" id and a freshly built empty c_2.
     */
    fun notAvailable(): ImageResponse = ImageResponse("NA", c_2())
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    // writeValue tags the value's type; readValue needs a class loader that can resolve c_2 and
    // the result is cast back.
    dest.writeValue(this.urls)
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<ImageResponse> {
    override fun createFromParcel(parcel: Parcel) = ImageResponse(
      parcel.readString()!!,
      parcel.readValue(ImageResponse::class.java.classLoader) as c_2
    )

    override fun newArray(size: Int): Array<ImageResponse?> = arrayOfNulls(size)
  }
}
