/*
 * Converts captcha responses between the domain type and its parcelable form, copying challenge,
 * seccode and validate unchanged in both directions.
 */
package app.captcha.parcel

import app.captcha2.CaptchaResponse
import com.torrerix.android.common.presentation.model.parcelable.CaptchaResponseParcelable

fun CaptchaResponse.toParcelable() = CaptchaResponseParcelable(
    challenge = challenge,
    seccode = seccode,
    validate = validate
)

fun CaptchaResponseParcelable.toCaptchaResponse() = CaptchaResponse(
    challenge = challenge,
    seccode = seccode,
    validate = validate
)
