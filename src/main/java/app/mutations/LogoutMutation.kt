/*
 * Defines a parameterless logout mutation whose reply is a nullable Boolean. With no properties it
 * is a plain class rather than a data class, so equals and hashCode are written by hand. As a
 * result, any two instances of exactly this class count as the same operation.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.LogoutAdapter
import app.schema.MutationSchema
import app.selections.LogoutSelections
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

class LogoutMutation : com.apollographql.apollo3.api.Mutation<LogoutMutation.Data> {

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun id() = OPERATION_ID

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
            .selections(
                LogoutSelections.__root,
            )
            .build()
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // no variables
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return Adapters.obj(LogoutAdapter)
    }

    data class Data(
        val logout: Boolean?,
    ) : Mutation.Data

    /**
     * Compares only runtime classes, so any two LogoutMutation objects are equal, but a subclass
     * instance never equals a base one.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Hashes the class, keeping equal instances at equal hash codes as equals requires.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        const val OPERATION_ID: String =
            "a67ecdf293d415f19332a01d4bb12f227a7e21ff1b4b8bc976a5e66f234b28f1"
        val OPERATION_DOCUMENT: String
            get() = "mutation logout { logout }"

        /**
         * Lowercase, matching the operation name inside the document above.
         */
        const val OPERATION_NAME: String = "logout"
    }
}
