package app.errorinfo

import app.error2.errorsToInfo as untypedErrorsToInfo
import app.message.handler.MessageHandler

/** The errors of an Apollo Kotlin response as one message (app.error2), for a list read untyped. */
fun errorsToInfo(errors: List<*>?): MessageHandler = errors.untypedErrorsToInfo()
