package app.error

import app.error2.throwableToInfo as toInfo
import app.message.handler.MessageHandler

/** A failure as the message a screen shows (app.error2's throwableToInfo), as app.error's callers import it. */
fun Throwable.throwableToInfo(): MessageHandler = toInfo()
