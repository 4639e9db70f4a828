package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

/**
 * Root mutation type; its name must match the server's root mutation type.
 */
abstract class MutationSchema {
    companion object {
        val type: P = com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()
    }
}
