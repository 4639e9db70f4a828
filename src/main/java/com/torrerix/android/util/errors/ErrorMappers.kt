package com.torrerix.android.util.errors

import app.message.handler.MessageHandler
import com.torrerix.android.util.error.ErrorMapper

/** The legacy screens' names for the error mappers: a failure, and a response's errors, as a message. */
fun Throwable.map(): MessageHandler = ErrorMapper.mapThrowable(this)

fun List<*>?.mapApi(): MessageHandler = ErrorMapper.mapApiError(this)
