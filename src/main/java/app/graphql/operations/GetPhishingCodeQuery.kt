/*
 * Defines a GraphQL query with no variables that reads one nested setting:
 * userPreferences.communication.antiPhishingCode. UserPreferencesAdapter2 parses the response into
 * Data, UserPreferences and Communication. rootField builds the compiled selection tree from
 * UserPreferencesQuery3.__root under the root query type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.UserPreferencesAdapter2
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.UserPreferencesQuery3
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

class GetPhishingCodeQuery : QueryOperation<GetPhishingCodeQuery.Data> {
    override fun adapter(): Adapter<Data> = UserPreferencesAdapter2.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The class has no fields, so equality and hashCode depend only on the concrete class: every
     * instance is interchangeable.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(UserPreferencesQuery3.__root).build()

    /**
     * The query takes no arguments, so this method writes nothing to the writer.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    data class Communication(
        val antiPhishingCode: String?,
    )

    /**
     * Every level is nullable, so reading the code takes
     * data.userPreferences?.communication?.antiPhishingCode, and a null at any level yields null.
     */
    data class Data(
        val userPreferences: UserPreferences?,
    ) : Operation.Builder

    data class UserPreferences(
        val communication: Communication?,
    )

    companion object {
        const val OPERATION_ID = "202d6c4015eec3f4729e57f591e4fe0527b9502b07fe155799a065fa25c0cea5"

        const val OPERATION_NAME = "GetPhishingCode"

        /**
         * The selection nests communication inside userPreferences, and the Data, UserPreferences
         * and Communication classes mirror that nesting.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPhishingCode { userPreferences { communication { antiPhishingCode } } }"
    }
}
