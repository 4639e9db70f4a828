package app.schema

import app.graphql.members.*
import app.graphql.runtime.Y_2

abstract class AnyUserSchema {
    companion object {
        /**
         * Union of the two listed member types; adding a member means listing it here.
         */
        val type: Y_2 = Y_2("Auth__AnyUser", AuthOperationUserSchema.type, com.apollographql.apollo3.api.ObjectType.Builder("Auth__User").build())
    }
}
