package captchaclient

import android.app.Activity
import app.captcha.CaptchaVerifier
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha

/**
 * The captcha provider's client: it shows the challenge through the app's GeeTest verifier and hands
 * on the response, or the challenge when the verification fails.
 */
class CaptchaClient private constructor(private val activity: Activity, private val config: RequireCaptcha) {

    fun setListeners(onSuccess: (CaptchaResponse) -> Unit, onFailure: (RequireCaptcha) -> Unit) {
        CaptchaVerifier.create(activity, config).verify(onSuccess) { onFailure(config) }
    }

    companion object {
        fun getClient(activity: Activity, config: RequireCaptcha) = CaptchaClient(activity, config)
    }
}
