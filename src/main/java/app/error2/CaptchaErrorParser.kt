/*
 * Extracts GeeTest captcha arguments from the first GraphQL error whose code is GEETEST_CHALLENGE;
 * a null list or no match gives null.
 */
package app.error2

import app.captcha2.RequireCaptcha
import com.apollographql.apollo3.api.Error

object CaptchaErrorParser {
fun findCaptchaError(errors: List<Error>?): RequireCaptcha? =
    errors?.firstNotNullOfOrNull { error -> error.parseCaptchaError() }

private fun Error.parseCaptchaError(): RequireCaptcha? {
    val code = extensions?.get("code")?.toString()
    return if (code == "GEETEST_CHALLENGE") {
        val captchaArgs = extensions?.get("captcha") as? Map<*, *>
        RequireCaptcha(
            geeTestId = captchaArgs?.get("gt")?.toString().orEmpty(),
            challenge = captchaArgs?.get("challenge")?.toString().orEmpty(),
            success = captchaArgs?.get("success") as? Int ?: 1,
        )
    } else {
        null
    }
}
}
