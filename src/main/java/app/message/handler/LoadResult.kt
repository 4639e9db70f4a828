package app.message.handler

/**
 * A `sealed class` for handling the state of an operation.
 */
sealed class LoadResult<out T> {
    /** Returns the data of a [Success], or null for any other state. */
    fun successDataOrNull(): T? = (this as? Success)?.data

    /** The data a [Success] or an [Error] carries, or null. */
    open val data: T? get() = null

    /** The error of an [Error], or null for any other state. */
    val failure: MessageHandler? get() = (this as? Error)?.error

    /**
     * Describes a state with no data to show, separate from Loading and Error.
     */
    data object Empty : LoadResult<Nothing>()
    /**
     * An Error can still carry data, for example the last value that was loaded.
     */
    data class Error<out T>(val error: MessageHandler, override val data: T? = null) : LoadResult<T>() {
        /** The error under the name some screens read it by. */
        val messageHandler: MessageHandler get() = error
    }
    data object Loading : LoadResult<Nothing>()
    data class Success<out T>(override val data: T) : LoadResult<T>()

    companion object {
        /**
         * Nothing started yet, or put back after a handled error: the [Empty] state under the names
         * some screens use. (A `when` over a result still names [Empty] for its exhaustive branch.)
         */
        val Idle: Empty get() = Empty
        val Unspecified: Empty get() = Empty
    }
}

/** The same load status with its data (a success's, or an error's partial data) transformed. */
fun <T, R> LoadResult<T>.mapData(transform: (T) -> R): LoadResult<R> = when (this) {
    LoadResult.Empty -> LoadResult.Empty
    LoadResult.Loading -> LoadResult.Loading
    is LoadResult.Success -> LoadResult.Success(transform(data))
    is LoadResult.Error -> LoadResult.Error(error, data?.let(transform))
}
