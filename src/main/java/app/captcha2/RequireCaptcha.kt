/*
 * Carries a captcha requirement: geeTestId, challenge and an integer success value.
 */
package app.captcha2

data class RequireCaptcha(val geeTestId: String, val challenge: String, val success: Int)
