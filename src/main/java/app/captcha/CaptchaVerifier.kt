/*
 * Defines the contract for running a captcha check with success and failure callbacks. The create
 * factory always returns the GeeTest-based verifier, bound to the given activity and captcha
 * parameters.
 */
package app.captcha

import android.app.Activity
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha

internal interface CaptchaVerifier {
    fun verify(onSuccess: (response: CaptchaResponse) -> Unit, onFailure: (error: Throwable) -> Unit)

    companion object {
        fun create(
            activity: Activity,
            captcha: RequireCaptcha,
        ): CaptchaVerifier =
            GeetestCaptchaVerifier(
                activityContext = activity,
                captcha = captcha,
            )
    }
}
