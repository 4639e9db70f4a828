/*
 * Two outcomes a caller must handle: a captcha challenge that must be solved, or a success
 * carrying the id, tier level, status and phone flag.
 */
package app.captcha.result

import app.captcha2.RequireCaptcha

sealed interface CaptchaResult {
    data class CaptchaRequiredError(val requireCaptcha: RequireCaptcha) : CaptchaResult
    data class Success(
        val id: String,
        val tierLevel: Int,
        val status: String,
        val phoneValidated: Boolean
    ) : CaptchaResult
}
