package com.torrerix.android.util.error

import app.message.handler.MessageHandler

/** A failed request's message, as the legacy data sources hand it to their screens (a thrown error). */
fun mapErrorToString(error: Throwable): MessageHandler = ErrorMapper.map(error)

/** The same for an answer's GraphQL errors. */
fun mapErrorToString(errors: List<*>?): MessageHandler = ErrorMapper.mapErrors(errors)
