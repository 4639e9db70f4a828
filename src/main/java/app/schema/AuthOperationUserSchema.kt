/*
 * Holds the Auth__OperationUser object type descriptor, which AnyUserSchema uses as a member of
 * its union.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class AuthOperationUserSchema {
    companion object {
        val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Auth__OperationUser").build()
    }
}
