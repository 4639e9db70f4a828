package app.apollo

/* The app's Apollo client provider and its error policy (network.ApolloClientProvider) under this package's name. */

typealias ApolloClientProvider = network.ApolloClientProvider
typealias ApolloErrorPolicy = network.ApolloErrorPolicy

/** The signed-in client's provider, under the name the MFA-reset source checks for. */
typealias SessionApolloClientProvider = app.network.AuthApolloClientProvider
