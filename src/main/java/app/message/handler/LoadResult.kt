package app.message.handler

/**
 * A `sealed class` for handling the state of an operation.
 */
sealed class LoadResult {
    /** Returns the data of a [Success], or null for any other state. */
    fun successDataOrNull(): Any? = (this as? Success)?.data

    /**
     * Describes a state with no data to show, separate from Loading and Error.
     */
    data object Empty : LoadResult()
    /**
     * An Error can still carry data, for example the last value that was loaded.
     */
    data class Error(val error: MessageHandler, val data: Any? = null) : LoadResult()
    data object Loading : LoadResult()
    data class Success(val data: Any?) : LoadResult()
}
