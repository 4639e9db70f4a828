/*
 * Wraps the send-code and verify-phone mutation results as CaptchaResult.Success, which is
 * returned even when the payload is null.
 */
package app.mapping6

import app.captcha.result.CaptchaResult
import app.mutations.SendPhoneVerificationCodeMutation
import app.mutations.VerifyPhoneMutation

/**
 * Missing values fall back to "NA", tier -1 and not validated, so these values stand for absent
 * fields.
 */
fun SendPhoneVerificationCodeMutation.Data.toPhoneVerificationSend(): CaptchaResult =
    CaptchaResult.Success(
        id = sendPhoneVerificationCode?.id ?: "NA",
        tierLevel = sendPhoneVerificationCode?.tierLevel ?: -1,
        status = sendPhoneVerificationCode?.status ?: "NA",
        phoneValidated = sendPhoneVerificationCode?.phoneValidated ?: false
    )

fun VerifyPhoneMutation.Data.toPhoneVerificationVerify(): CaptchaResult =
    CaptchaResult.Success(
        id = verifyPhone?.id ?: "NA",
        tierLevel = verifyPhone?.tierLevel ?: -1,
        status = verifyPhone?.status ?: "NA",
        phoneValidated = verifyPhone?.phoneValidated ?: false
    )
