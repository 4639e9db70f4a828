/*
 * Parcelable login result: the method used, a JWT with its expiry, a challenge method and an
 * optional captcha requirement that defaults to null.
 */
package com.torrerix.android.domain.models.auth

import android.os.Parcelable
import com.torrerix.android.common.presentation.model.parcelable.RequireCaptchaParcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    val logInMethod: LogInMethod,
    val jwt: String,
    val expiresAt: Date,
    val challengeMethod: String,
    val requireCaptcha: RequireCaptchaParcelable? = null
) : Parcelable
