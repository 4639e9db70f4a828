package app.error

/** An error the app raises itself (as opposed to one from the network or a library): the USDC wallet use case re-queries on it. */
open class AppError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
