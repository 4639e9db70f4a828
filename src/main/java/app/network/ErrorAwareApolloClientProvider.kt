package app.network

/** The signed-in client's provider, under the name the send and count repositories check for. */
typealias ErrorAwareApolloClientProvider = AuthApolloClientProvider

/** The same, under the name the verification repository checks for. */
typealias SessionApolloClientProvider = AuthApolloClientProvider
