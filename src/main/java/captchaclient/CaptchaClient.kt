package captchaclient

import android.app.Activity
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha

/**
 * Stand-in for the captcha provider's client (an outside sign-in service that is not rebuilt): it shows no
 * challenge and answers every one as failed, so a request that the server holds for a captcha stays unsent.
 */
class CaptchaClient private constructor(private val config: RequireCaptcha) {

    fun setListeners(onSuccess: (CaptchaResponse) -> Unit, onFailure: (RequireCaptcha) -> Unit) {
        onFailure(config)
    }

    companion object {
        fun getClient(activity: Activity, config: RequireCaptcha) = CaptchaClient(config)
    }
}
