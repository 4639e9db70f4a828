package messages

import android.content.Context
import app.error2.getDisplayText
import errors.Failure

/** The text that a failure shows to the user. */
fun Failure.toDisplayMessage(context: Context): String = getDisplayText(context)
