package com.torrerix.android.util.error

import android.content.Context
import app.error2.getDisplayText
import app.message.handler.MessageHandler

/** The text the user is shown for this error (its message, its string, or the default message). */
fun MessageHandler.resolveMessage(context: Context): String = getDisplayText(context)
