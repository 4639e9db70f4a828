package app.network.apollo

/** The client provider's error policy, under the name the Dalrenix source checks for. */
typealias ErrorHandlingApolloClientProvider = network.ApolloErrorPolicy
