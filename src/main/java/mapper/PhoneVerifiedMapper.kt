package mapper

import app.captcha.result.CaptchaResult
import verification.PhoneVerifiedState

/** A phone-verification answer as the dialogs read it: a validated phone, or the captcha still required. */
fun Any.toPhoneVerified(): PhoneVerifiedState = when (this) {
    is CaptchaResult.Success -> PhoneVerifiedState(phoneValidated = phoneValidated)
    is CaptchaResult.CaptchaRequiredError -> PhoneVerifiedState.NOT_AVAILABLE.copy(captcha = requireCaptcha)
    else -> PhoneVerifiedState.NOT_AVAILABLE
}
