package app.graphql.client

/** The client provider's error policy under the name the captcha source checks it by. */
typealias ErrorFilteringClientProvider = network.ApolloErrorPolicy
