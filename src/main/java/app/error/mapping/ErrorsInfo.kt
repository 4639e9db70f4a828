package app.error.mapping

import app.captcha2.RequireCaptcha
import app.error2.CaptchaErrorParser
import app.graphql.runtime.GraphQLError
import app.message.handler.MessageHandler

/* app.error2's error mapping on a response's GraphQL errors, as the sign-up and chat repositories import it. */

fun List<GraphQLError>?.errorsToInfo(): MessageHandler = app.error2.errorsToInfo(this)

fun List<GraphQLError>?.findCaptchaError(): RequireCaptcha? = CaptchaErrorParser.findCaptchaError(this)
