package errors

import app.captcha2.RequireCaptcha
import app.error2.CaptchaErrorParser
import app.error2.getErrorCode as errorCode
import com.apollographql.apollo3.api.Error

/* app.error2's checks on a response's GraphQL errors, as the operation repositories import them. */

fun Error.getErrorCode(): String? = errorCode()

fun List<Error>?.findCaptchaError(): RequireCaptcha? = CaptchaErrorParser.findCaptchaError(this)

/** True when the server asks for the user's MFA code before it runs the operation. */
fun List<Error>?.containsMfaRequired(): Boolean = this?.any { it.message == "MFA code is required" } ?: false
