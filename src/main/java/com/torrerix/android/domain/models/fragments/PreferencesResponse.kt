/*
 * Carries an id plus a nested ProfileResponse through an Android Parcel, and toNotAvailable gives
 * an instance whose id and profile strings are all "NA".
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

data class PreferencesResponse(val id: String, val profile: ProfileResponse): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferencesResponse> = object : Parcelable.Creator<PreferencesResponse> {
            override fun createFromParcel(parcel: Parcel): PreferencesResponse {
                // Reads the id first and then passes the same Parcel to ProfileResponse.CREATOR,
                // which consumes the next two strings; this mirrors the order in writeToParcel.
                return PreferencesResponse(
                    parcel.readString()!!,
                    ProfileResponse.CREATOR.createFromParcel(parcel),
                    )
            }

            override fun newArray(size: Int): Array<PreferencesResponse?> {
                return arrayOfNulls(size)
            }
        }

        fun toNotAvailable() = PreferencesResponse("NA", ProfileResponse.toNotAvailable())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(id)
            // The profile's fields follow the id with no length or marker, so the reader depends
            // only on this order.
            profile.writeToParcel(dest, flags)
        }
    }
}
