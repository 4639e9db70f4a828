package network

/** A client whose error policy recognises known errors (ApolloErrorPolicy.isKnownError). */
typealias ErrorCheckingApolloClientProvider = ApolloErrorPolicy
