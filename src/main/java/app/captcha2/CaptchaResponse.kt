package app.captcha2

/**
 * The answer of a solved GeeTest challenge: the three values the log-in mutation sends back as its
 * captcha input.
 */
data class CaptchaResponse(val challenge: String, val seccode: String, val validate: String)
