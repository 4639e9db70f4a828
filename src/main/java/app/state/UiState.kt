package app.state

import app.message.handler.MessageHandler

/**
 * State of one request as a screen renders it: nothing asked yet, in progress, a result, or an
 * error. [Loaded] and [Data] are results under the names some view models use, so a `when` that
 * handles [Success] handles them too.
 */
sealed class UiState<out T> {
    data object Idle : UiState<Nothing>()

    class Loading<out T> : UiState<T>()

    open class Success<out T>(val data: T) : UiState<T>() {
        /** A result without data (null), used as the first state while the request runs. */
        @Suppress("UNCHECKED_CAST")
        constructor() : this(null as T)
    }

    class Loaded<out T>(data: T) : Success<T>(data)

    class Data<out T>(data: T) : Success<T>(data)

    data class Error(val error: MessageHandler) : UiState<Nothing>()
}
