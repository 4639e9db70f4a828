package graphql

/** A GraphQL operation's response (data and errors), as the preferences repository names it. */
typealias GraphResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
