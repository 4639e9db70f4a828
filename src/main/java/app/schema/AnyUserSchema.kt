/*
 * Declares the Auth__AnyUser union type with two members: Auth__OperationUser and an Auth__User
 * type built by name here.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.UnionType

abstract class AnyUserSchema {
    companion object {
        val type: UnionType = UnionType("Auth__AnyUser", AuthOperationUserSchema.type, com.apollographql.apollo3.api.ObjectType.Builder("Auth__User").build())
    }
}
