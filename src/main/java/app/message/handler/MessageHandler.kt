package app.message.handler

/**
 * The general-case message handler that provides the [stringResource] that holds a resource id for a
 * message sent by the app.
 */
data class MessageHandler(val stringResource: Int? = null, val codeOrLocizeMsg: String? = null) {
    /** A handler for a ready message (the error mappers' `MessageHandler(message = ...)`). */
    constructor(message: String?) : this(null, message)

    /** The message, under the name the repositories read it by. */
    val message: String? get() = codeOrLocizeMsg

    /** The error code, under the name the chat repository reads it by. */
    val code: String? get() = codeOrLocizeMsg
}
