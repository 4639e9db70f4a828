package app.error

import app.message.handler.MessageHandler

/**
 * Base for errors carrying a MessageHandler; its codeOrLocizeMsg becomes the exception message.
 */
open class HandledException(
    val messageHandler: MessageHandler,
    val details: String? = null
) : RuntimeException(messageHandler.codeOrLocizeMsg) {
    constructor(message: String) : this(MessageHandler(message = message))

    /** The mappers' form: the error info of a response. */
    constructor(info: MessageHandler) : this(messageHandler = info)
}
