package exceptions

/**
 * An error the client itself already dealt with (see network.ErrorCheckingApolloClientProvider):
 * callers pass it on without showing it again.
 */
class KnownErrorException(cause: Throwable? = null) : RuntimeException(cause)
