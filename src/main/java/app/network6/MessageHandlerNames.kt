package app.network6

import app.message.handler.MessageHandler

/** The handler's text (code or message) as the repository reads it. */
internal val MessageHandler.message: String? get() = codeOrLocizeMsg
