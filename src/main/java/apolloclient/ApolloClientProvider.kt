package apolloclient

/* The app's Apollo client provider and its error policy (network.ApolloClientProvider) under this package's name. */

typealias ApolloClientProvider = network.ApolloClientProvider
typealias ApolloErrorPolicy = network.ApolloErrorPolicy

/** The client provider that tells which errors are reported (wrapped) rather than handled: the error policy. */
typealias ReportingApolloClientProvider = network.ApolloErrorPolicy
