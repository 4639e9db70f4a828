package com.torrerix.android.util.error

import app.message.handler.MessageHandler

/** A response's (Apollo 3) errors as the app's message handler, their messages one a line (the legacy details' conversion). */
@JvmName("fromApolloErrors")
fun List<com.apollographql.apollo3.api.Error>?.fromErrors(): MessageHandler =
    MessageHandler(message = this?.joinToString("\n") { it.message })
