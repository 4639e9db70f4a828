// Stand-in for the Facebook SDK's AccessToken (com.facebook.AccessToken; the SDK needs Facebook's
// servers to sign anyone in). The current token is the one the provider's side set: the app's
// Facebook log-in and sign-up hand a current, unexpired token to the backend, which checks it;
// with none current they go through LoginManager, whose log-in ends as a cancel.
package com.facebook

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class AccessToken(
    val token: String,
    val applicationId: String,
    val userId: String,
    val expires: Date,
) : Parcelable {
    val isExpired: Boolean get() = Date().after(expires)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(applicationId)
        dest.writeString(userId)
        dest.writeLong(expires.time)
    }

    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        /** Facebook's side: the token its log-in leaves current (LoginManager.logOut clears it). */
        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccessToken> = object : Parcelable.Creator<AccessToken> {
            override fun createFromParcel(source: Parcel) =
                AccessToken(source.readString()!!, source.readString()!!, source.readString()!!, Date(source.readLong()))

            override fun newArray(size: Int): Array<AccessToken?> = arrayOfNulls(size)
        }
    }
}
