/*
 * Holds the descriptor for the object type named Mutation, built by name only.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class MutationSchema {
    companion object {
        val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()
    }
}
