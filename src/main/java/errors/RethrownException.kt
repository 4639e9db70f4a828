package errors

/**
 * Carries a failure on after it was handled once (for example after the session was logged out),
 * keeping the original's message so that error mapping reads the same text.
 */
class RethrownException(cause: Throwable) : Exception(cause.message, cause)
