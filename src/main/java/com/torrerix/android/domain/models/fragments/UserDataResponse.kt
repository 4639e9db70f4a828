/*
 * Pairs two UserResponse values, operationUser and user, and parcels them by delegating entirely
 * to UserResponse. Both are written back to back into one Parcel and read back with two calls to
 * UserResponse.CREATOR. The first read must therefore yield operationUser and the second must
 * yield user. Swapping either order exchanges the two users without any error.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

/**
 * Data for fragment: UserDataResponse
 */

data class UserDataResponse(
    val operationUser: UserResponse,
    val user: UserResponse
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataResponse> = object : Parcelable.Creator<UserDataResponse> {
            override fun createFromParcel(parcel: Parcel): UserDataResponse {
                return UserDataResponse(
                    UserResponse.CREATOR.createFromParcel(parcel),
                    UserResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserDataResponse?> {
                return arrayOfNulls(size)
            }
        }

        fun toNotAvailable(): UserDataResponse = UserDataResponse(
                operationUser = UserResponse.toNotAvailable(),
                user = UserResponse.toNotAvailable()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // No separator is written between the two users. Each UserResponse must read back
            // exactly what it wrote, so that the second read starts at the right position.
            operationUser.writeToParcel(dest, flags)
            user.writeToParcel(dest, flags)
        }
    }
}
