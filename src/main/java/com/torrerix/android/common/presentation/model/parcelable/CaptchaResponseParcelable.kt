/*
 * Holds a captcha answer of three strings (challenge, seccode, validate) so it can travel in a
 * Parcel. writeToParcel and its Creator use the same fixed field order.
 */
package com.torrerix.android.common.presentation.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class CaptchaResponseParcelable(
    val challenge: String,
    val seccode: String,
    val validate: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptchaResponseParcelable> = CaptchaResponseParcelableCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(challenge)
            writeString(seccode)
            writeString(validate)
        }
    }

    class CaptchaResponseParcelableCreator : Parcelable.Creator<CaptchaResponseParcelable> {
        /**
         * Every field is non-null, so a null string read back throws NullPointerException; because
         * all three are strings, reordering either side would swap values without any error.
         */
        override fun createFromParcel(parcel: Parcel): CaptchaResponseParcelable {
            return parcel.run {
                CaptchaResponseParcelable(
                    challenge = readString()!!,
                    seccode = readString()!!,
                    validate = readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<CaptchaResponseParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
