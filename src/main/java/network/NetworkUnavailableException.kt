package network

/** No network for a request: Apollo Kotlin's network failure (no connection, host unreachable). */
typealias NetworkUnavailableException = com.apollographql.apollo3.exception.ApolloNetworkException
