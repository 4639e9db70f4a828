package app.message.handler

/**
 * The general-case message handler that provides the [stringResource] that holds a resource id for a
 * message sent by the app.
 */
data class MessageHandler(val stringResource: Int? = null, val codeOrLocizeMsg: String? = null) {
    /** A handler for a ready message (the error mappers' `MessageHandler(message = ...)`). */
    constructor(message: String?) : this(null, message)

    /** The message text (or code) that the handler carries. */
    val message: String? get() = codeOrLocizeMsg
}
