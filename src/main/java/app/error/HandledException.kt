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

    /** The form the email repositories build it in: the response's errors and the first one's code. */
    constructor(responseErrors: MessageHandler, errorCode: String?, vararg unused: Byte) : this(responseErrors, errorCode)

    /** The coded forms (CodedMessage, the error-list mappers): the message and its error code. */
    constructor(messageHandler: MessageHandler, code: String?, vararg unused: Short) : this(messageHandler, code)

    constructor(info: MessageHandler, code: String?, vararg unused: Int) : this(info, code)

    /** The MFA-reset mappers' forms. */
    constructor(info: MessageHandler, errorCode: String?, vararg unused: Long) : this(info, errorCode)

    constructor(error: MessageHandler, code: String?, vararg unused: Char) : this(error, code)

    /** The chat repository's form: the response's errors and the first one's code as the message. */
    constructor(messageHandler: MessageHandler, message: String?, vararg unused: Float) : this(messageHandler, message)
}
