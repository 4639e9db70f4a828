/*
 * Defines a GraphQL query with no variables that reads the signed-in user's MFA settings, given as
 * a document string, a fixed id and a name. The nested Data, Me, Preferences and Mfa classes
 * follow the shape of the query's selection set. adapter() and rootField() give the runtime what
 * it needs to read a response into those classes.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MeQueryAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.MeQuery2
import app.schema.MfaMethod
import app.schema.QueryType

class GetMfaPreferencesQuery : QueryOperation<GetMfaPreferencesQuery.Data> {
    data class Data(
        val me: Me?,
    ) : Operation.Builder
    data class Me(
        val id: String,
        val preferences: Preferences?,
        val __typename: String,
    )
    data class Preferences(
        val id: String?,
        val mfa: Mfa?,
        val __typename: String,
    )
    data class Mfa(
        val id: String,
        val method: MfaMethod?,
        val login: Boolean?,
        val operations: Boolean?,
        val editPaymentMethods: Boolean?,
        val __typename: String,
    )
    companion object {
        const val OPERATION_ID: String = "695bdb12a2e3734f9ed118736e71604654d6659d7e60352575b8e43b2062a00f"
        /**
         * The selection set asks for __typename at every object level, matching the __typename
         * field in each data class.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetMfaPreferences { me { id preferences { id mfa { id method login operations editPaymentMethods __typename } __typename } __typename } }"
        const val OPERATION_NAME: String = "GetMfaPreferences"
    }
    override fun adapter(): Adapter<Data> = Adapters.obj(MeQueryAdapter, false)
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The class has no properties, so any two instances are equal, and hashCode below returns the
     * class hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = (other != null && (other as Any?)!!::class == GetMfaPreferencesQuery::class)

    override fun hashCode(): Int = GetMfaPreferencesQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
        .selections(MeQuery2.__root)
        .build()

    /**
     * The body is empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters): Unit {
    }
}
