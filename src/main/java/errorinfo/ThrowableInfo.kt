package errorinfo

import app.error2.throwableToInfo as errorToInfo
import app.message.handler.MessageHandler

/** What [error] says to the user (app.error2's mapping), in the call form of the peer screen. */
fun throwableToInfo(error: Throwable): MessageHandler = error.errorToInfo()
