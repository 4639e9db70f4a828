package app.message.display

import android.content.Context
import app.error2.getDisplayText as displayText
import app.message.handler.MessageHandler

/** The text a screen shows for an error (app.error2's getDisplayText), as the chargeback sheet imports it. */
fun MessageHandler.getDisplayText(context: Context): String = displayText(context)
