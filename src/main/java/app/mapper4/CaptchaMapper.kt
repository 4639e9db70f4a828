package app.mapper4

import app.captcha2.RequireCaptcha
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery

/**
 * Copies gt, challenge and success unchanged into the captcha requirement.
 */
fun CheckSendOperationCaptchaRequirementQuery.SendOperation.toCaptchaChallenge(): RequireCaptcha {
    return RequireCaptcha(
        geeTestId = gt,
        challenge = challenge,
        success = success,
    )
}

/** The captcha mapper in the object form the captcha source calls. */
object CaptchaMapper {
    fun toCaptchaChallenge(sendOperation: CheckSendOperationCaptchaRequirementQuery.SendOperation) =
        sendOperation.toCaptchaChallenge()
}
