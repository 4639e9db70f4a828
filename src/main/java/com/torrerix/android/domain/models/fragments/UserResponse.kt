/*
 * Holds a user record, with nested security-hub, numbers and preferences responses, as a
 * Parcelable that can be passed between Android components. writeToParcel writes the seven plain
 * fields in declaration order and then has each nested response append its own fields. CREATOR
 * reads them back in the same order, so the writer and the reader must change together.
 * toNotAvailable builds a placeholder from "NA" strings, the current time and each nested type's
 * own placeholder.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

data class UserResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val createdAt: Date,
    val username: String,
    val country: String,
    val securityHub: SecurityHubResponse,
    val numbers: NumbersResponse,
    val preferences: PreferencesResponse
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // createdAt goes through Java serialization, and the reader casts readSerializable back to
        // Date.
        parcel.writeSerializable(createdAt)
        parcel.writeString(username)
        parcel.writeString(country)
        // Nested objects are written inline with no presence marker, so they must be non-null and
        // their CREATORs must be called in this same order when reading.
        securityHub.writeToParcel(parcel, flags)
        numbers.writeToParcel(parcel, flags)
        preferences.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse> = object : Parcelable.Creator<UserResponse> {
            override fun createFromParcel(parcel: Parcel): UserResponse {
                // Each readString()!! throws if the parcel holds a null string at that slot, and
                // the argument order mirrors writeToParcel field for field.
                return UserResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SecurityHubResponse.CREATOR.createFromParcel(parcel),
                    NumbersResponse.CREATOR.createFromParcel(parcel),
                    PreferencesResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * createdAt is taken at call time, so two placeholders made at different moments are not
         * equal under the data class equals.
         */
        fun toNotAvailable(): UserResponse {
            return UserResponse(
                id = "NA",
                firstName = "NA",
                lastName = "NA",
                email = "NA",
                createdAt = Calendar.getInstance().time,
                username = "NA",
                country = "NA",
                securityHub = SecurityHubResponse.toNotAvailable(),
                numbers = NumbersResponse.toNotAvailable(),
                preferences = PreferencesResponse.toNotAvailable()
            )
        }
    }
}
