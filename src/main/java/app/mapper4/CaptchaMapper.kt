package app.mapper4

import app.captcha2.RequireCaptcha
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery

/**
 * Copies gt, challenge and success unchanged into the captcha requirement.
 */
fun CheckSendOperationCaptchaRequirementQuery.SendOperation.toCaptchaChallenge(): RequireCaptcha {
    return RequireCaptcha(
        gt = gt,
        challenge = challenge,
        success = success,
    )
}
