/*
 * Holds a version record made of an id, an image, a category and an optional JSON schema, as a
 * Parcelable that can travel between Android components. The fields are written and read in the
 * same order: the id, then the image and the category inline through their own writeToParcel and
 * CREATOR, then the schema text. notAvailable gives a placeholder built from the nested types'
 * placeholders.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * schema is the only nullable field and is parcelled as its JSON text, or a null string.
 */
data class VersionResponse(
    val id: String,
    val image: ImageResponse,
    val category: CategoryResponse,
    val schema: JSONObject?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        image.writeToParcel(parcel, flags)
        category.writeToParcel(parcel, flags)
        // A null schema writes a null string, and the safe call in createFromParcel turns it back
        // into null.
        parcel.writeString(schema?.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionResponse> = object : Parcelable.Creator<VersionResponse> {
            override fun createFromParcel(parcel: Parcel): VersionResponse {
                // The schema is rebuilt by parsing its JSON text again, so the result holds a new
                // JSONObject and not the instance that was written.
                return VersionResponse(
                    parcel.readString()!!,
                    ImageResponse.CREATOR.createFromParcel(parcel),
                    CategoryResponse.CREATOR.createFromParcel(parcel),
                    parcel.readString()?.let { JSONObject(it) }
                )
            }

            override fun newArray(size: Int): Array<VersionResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike the fields' parcelled form, schema here is a fresh JSONObject rather than null.
         */
        fun notAvailable(): VersionResponse {
            return VersionResponse(
                id = "NA",
                image = ImageResponse.notAvailable(),
                category = CategoryResponse.notAvailable(),
                schema = JSONObject()
            )
        }
    }
}
