package app.mapper2

/** The captcha answer as the send mutation takes it, under the name the send repository calls. */
internal fun app.captcha2.CaptchaResponse.convert(): app.schema.CaptchaClientResponse = convertAmounts()
