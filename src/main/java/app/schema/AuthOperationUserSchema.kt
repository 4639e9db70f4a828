package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

/**
 * Schema type holder; it is also a member of the Auth__AnyUser union.
 */
abstract class AuthOperationUserSchema {
    companion object {
        val type: P = com.apollographql.apollo3.api.ObjectType.Builder("Auth__OperationUser").build()
    }
}
