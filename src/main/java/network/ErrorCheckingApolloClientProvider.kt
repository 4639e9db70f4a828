package network

/**
 * A client that recognises the errors it deals with itself (its [ApolloErrorPolicy]), so that
 * repositories pass them on as [exceptions.KnownErrorException].
 */
interface ErrorCheckingApolloClientProvider : ApolloClientProvider {
    fun isKnownError(message: String?): Boolean = handleVerificationEmail(message)
}
