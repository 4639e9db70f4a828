package app.errorinfo

import app.message.handler.MessageHandler
import app.error2.errorsToInfo as untypedErrorsToInfo

/** [errorsToInfo] for an error list the Apollo flows read untyped (their error mappers take `List<*>`). */
@JvmName("untypedErrorsToInfo")
fun errorsToInfo(errors: List<*>?): MessageHandler = errors.untypedErrorsToInfo()
