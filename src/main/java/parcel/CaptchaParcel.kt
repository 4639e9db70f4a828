package parcel

import app.captcha2.CaptchaResponse
import com.torrerix.android.common.presentation.model.parcelable.CaptchaResponseParcelable
import app.captcha.parcel.toParcelable as captchaToParcelable

/** The captcha answer in its parcelable form (app.captcha.parcel), under the name the log-in screen imports. */
fun CaptchaResponse.toParcelable(): CaptchaResponseParcelable = captchaToParcelable()
