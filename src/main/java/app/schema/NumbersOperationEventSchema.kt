/*
 * Holds the Numbers__OperationEvent object type descriptor, built by its schema name with no
 * interfaces.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class NumbersOperationEventSchema {
    companion object {
        val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Numbers__OperationEvent").build()
    }
}
