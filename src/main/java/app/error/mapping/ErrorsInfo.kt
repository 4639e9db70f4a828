package app.error.mapping

import app.captcha2.RequireCaptcha
import app.error2.CaptchaErrorParser
import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/* app.error2's error mapping on a response's GraphQL errors, as the sign-up and chat repositories import it. */

fun List<Error>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)

fun List<Error>?.findCaptchaError(): RequireCaptcha? = CaptchaErrorParser.findCaptchaError(this)
