package app.graphql.client

/** The client provider that wraps the errors it is given to wrap (shouldWrapError), under this name. */
typealias ErrorWrappingApolloClientProvider = network.ApolloErrorPolicy
