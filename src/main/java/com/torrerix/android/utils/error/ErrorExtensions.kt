package com.torrerix.android.utils.error

import app.message.handler.MessageHandler
import com.torrerix.android.util.error.ErrorMapper

/** A failure as the app's message handler (the legacy withdraw taker's view model). */
fun Throwable.toMessage(): MessageHandler = ErrorMapper.mapThrowable(this)
