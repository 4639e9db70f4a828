/*
 * Holds an id, a VerificationTier and two verification flags, and passes them through an Android
 * Parcel. The tier travels as its enum constant name and each Boolean as an Int. The reader
 * rebuilds them with valueOf and a non-zero test, in the same order that writeToParcel uses.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import app.verification2.VerificationTier

data class SecurityHubResponse(
    val id: String,
    val tierLevel: VerificationTier,
    val facialVerified: Boolean,
    val documentVerified: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityHubResponse> = object : Parcelable.Creator<SecurityHubResponse> {
            override fun createFromParcel(parcel: Parcel): SecurityHubResponse {
                return SecurityHubResponse(
                    parcel.readString()!!,
                    VerificationTier.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SecurityHubResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an instance with id "NA", tier TIER_UNVERIFIED and both flags false.
         */
        fun toNotAvailable() = SecurityHubResponse(
            "NA",
            VerificationTier.valueOf("TIER_UNVERIFIED".trim()),
            false,
            false
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(id)
            writeString(tierLevel.name)
            writeInt(if(facialVerified) 1 else 0)
            writeInt(if(documentVerified) 1 else 0)
        }
    }
}
