package verification

import app.captcha2.RequireCaptcha

/** Whether the phone is validated; [captcha] is set when the code can't be sent before a captcha is solved. */
data class PhoneVerifiedState(
    val phoneValidated: Boolean,
    val captcha: RequireCaptcha? = null,
) {
    /** The captcha to solve, under the name the send-code dialog reads. */
    val requireCaptcha: RequireCaptcha? = captcha

    companion object {
        val NOT_AVAILABLE = PhoneVerifiedState(phoneValidated = false)
    }
}
