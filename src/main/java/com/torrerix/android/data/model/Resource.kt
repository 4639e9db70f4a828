package com.torrerix.android.data.model

import app.message.handler.MessageHandler

/** The state of one request as the legacy screens observe it: loading, its data, or its error. */
sealed class Resource<out T> {

    class Loading<out T> : Resource<T>()

    data class Success<out T>(val data: T) : Resource<T>()

    /** [data] is what the failed answer still carried, if anything. */
    data class Error<out T>(val error: MessageHandler, val data: T? = null) : Resource<T>()
}
