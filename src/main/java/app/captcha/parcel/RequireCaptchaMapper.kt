/*
 * Converts a required-captcha challenge to and from its parcelable form, copying the test id,
 * challenge and success flag unchanged in both directions.
 */
package app.captcha.parcel

import app.captcha2.RequireCaptcha
import com.torrerix.android.common.presentation.model.parcelable.RequireCaptchaParcelable

fun RequireCaptcha.toParcelable() =
    RequireCaptchaParcelable(
        geeTestId = this.geeTestId,
        challenge = this.challenge,
        success = this.success
    )

fun com.torrerix.android.common.presentation.model.parcelable.RequireCaptchaParcelable.toRequireCaptcha() =
    RequireCaptcha(
        geeTestId = this.geeTestId,
        challenge = this.challenge,
        success = this.success
    )
