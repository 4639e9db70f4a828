package apollo

/* The app's Apollo client provider and its error policy (network.ApolloClientProvider) under this package's name. */

typealias ApolloClientProvider = network.ApolloClientProvider
typealias ApolloErrorPolicy = network.ApolloErrorPolicy
typealias FailOverApolloClientProvider = network.ApolloErrorPolicy
