/*
 * Carries an attachment id and a JSON object of URLs between Android components by flattening both
 * to strings in a Parcel. writeToParcel writes the id and then urls.toString(), and the private
 * constructor, reached through CREATOR, reads them back in the same order and reparses the JSON.
 */
package com.torrerix.android.domain.models.chat

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class AttachmentResponse(
    val id: String,
    val urls: JSONObject
) : Parcelable {
    /**
     * Both reads use !!, so a null string in the parcel throws, and JSONObject throws
     * JSONException if the text is not valid JSON.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        JSONObject(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(urls.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentResponse> = object : Parcelable.Creator<AttachmentResponse> {
            override fun createFromParcel(parcel: Parcel): AttachmentResponse {
                return AttachmentResponse(parcel)
            }

            override fun newArray(size: Int): Array<AttachmentResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder with id "NA" and an empty JSONObject, used where no real attachment is available.
         */
        fun notAvailable(): AttachmentResponse {
            return AttachmentResponse("NA", JSONObject())
        }
    }
}
