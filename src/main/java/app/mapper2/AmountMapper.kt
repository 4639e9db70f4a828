package app.mapper2

import com.apollographql.apollo3.api.Optional
import app.captcha2.CaptchaResponse
import app.schema.CaptchaClientResponse

/**
 * Each of the three captcha fields goes through Optional.present on its own, with field names kept the same
 * on both sides.
 */
internal fun CaptchaResponse.convertAmounts(): CaptchaClientResponse = CaptchaClientResponse(
    seccode = Optional.present(seccode),
    challenge = Optional.present(challenge),
    validate = Optional.present(validate),
)
