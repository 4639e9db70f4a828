package com.torrerix.android.util.errors

import android.content.Context
import app.message.handler.MessageHandler

/** An error's text as the legacy screens show it: its translated message, else its string resource. */
object ErrorMessageMapper {
    fun toMessage(message: MessageHandler, context: Context): String =
        message.codeOrLocizeMsg ?: message.stringResource?.let { context.getString(it) } ?: ""
}
