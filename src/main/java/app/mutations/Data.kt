package app.mutations

import app.graphql.members.*

/**
 * Top-level copy of LoginMutation.Data; login is null when the server gives no result.
 */
data class Data(
    val login: Login?,
) : com.apollographql.apollo3.api.Mutation.Data
