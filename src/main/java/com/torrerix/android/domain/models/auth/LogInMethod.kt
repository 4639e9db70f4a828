/*
 * Models three login variants (email with password, a Facebook access token, or a Google token) as
 * Parcelable data classes, each carrying a mutable OTP code.
 */
package com.torrerix.android.domain.models.auth

import android.os.Parcelable
import com.torrerix.android.common.presentation.model.parcelable.CaptchaResponseParcelable
import com.facebook.AccessToken
import kotlinx.parcelize.Parcelize

sealed class LogInMethod : Parcelable {
    @Parcelize
    data class Email(
        val email: String,
        val password: String,
        override var otpCode: String? = null,
        var captcha: CaptchaResponseParcelable? = null,
    ) : LogInMethod()

    @Parcelize
    data class Facebook(
        val accessToken: AccessToken,
        override var otpCode: String? = null,
    ) : LogInMethod()

    @Parcelize
    data class Google(
        val token: String,
        override var otpCode: String? = null,
    ) : LogInMethod()

    /**
     * Declared var, so an OTP code can be assigned to an existing instance of any variant.
     */
    abstract var otpCode: String?
}
