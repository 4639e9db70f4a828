/*
 * Holds an id and an avatar string and copies them to and from an Android Parcel as two
 * consecutive strings, id first.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

/**
 * Data for fragment: ProfileResponse
 */

data class ProfileResponse(
    val id: String,
    val avatar: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = object : Parcelable.Creator<ProfileResponse> {
            override fun createFromParcel(parcel: Parcel): ProfileResponse {
                // Reads id then avatar. The !! would throw on a null slot, but writeToParcel never
                // writes null because both fields are non-null.
                return ProfileResponse(
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProfileResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets both fields to "NA"; PreferencesResponse.toNotAvailable uses this for its nested
         * profile.
         */
        fun toNotAvailable(): ProfileResponse = ProfileResponse(
            "NA",
            "NA")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(id)
            writeString(avatar)
        }
    }
}
