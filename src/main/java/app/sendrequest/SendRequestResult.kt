/*
 * Models send and request outcomes: success carrying the created operation, or a required MFA,
 * tier verification or captcha step.
 */
package app.sendrequest

import app.captcha2.RequireCaptcha
import app.send.model.OperationCreated

sealed interface SendRequestResult{
    data class Success(val operationCreated:OperationCreated):SendRequestResult
    data object MfaRequired : SendRequestResult
    data object TierVerificationRequired: SendRequestResult

    data class RequireCaptchaError(val requireCaptcha: RequireCaptcha):SendRequestResult
}
