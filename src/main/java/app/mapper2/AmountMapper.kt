package app.mapper2

import app.graphql.runtime.T_2
import app.captcha2.CaptchaResponse
import app.schema.CaptchaClientResponse

/**
 * Each of the three captcha fields goes through T_2.present on its own, with field names kept the same
 * on both sides.
 */
internal fun CaptchaResponse.convertAmounts(): CaptchaClientResponse = CaptchaClientResponse(
    seccode = T_2.present(seccode),
    challenge = T_2.present(challenge),
    validate = T_2.present(validate),
)
