/*
 * Holds a captcha requirement so it can travel in a Parcel: two strings and an Int success value,
 * written and read in declaration order.
 */
package com.torrerix.android.common.presentation.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class RequireCaptchaParcelable(
    val geeTestId: String,
    val challenge: String,
    val success: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequireCaptchaParcelable> = RequireCaptchaParcelableCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(geeTestId)
            writeString(challenge)
            writeInt(success)
        }
    }

    class RequireCaptchaParcelableCreator : Parcelable.Creator<RequireCaptchaParcelable> {
        /**
         * geeTestId and challenge must be non-null when read back or the assertion throws; success
         * is copied as a raw Int with no mapping.
         */
        override fun createFromParcel(parcel: Parcel): RequireCaptchaParcelable {
            return parcel.run {
                RequireCaptchaParcelable(
                    geeTestId = readString()!!,
                    challenge = readString()!!,
                    success = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<RequireCaptchaParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
