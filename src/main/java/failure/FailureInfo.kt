package failure

import app.error2.throwableToInfo as toInfo
import app.message.handler.MessageHandler

/** app.error2's message for a failure, as the token refresh imports it. */
fun Throwable.throwableToInfo(): MessageHandler = toInfo()
