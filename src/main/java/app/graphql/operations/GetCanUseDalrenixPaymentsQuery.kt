/*
 * Describes a fixed GraphQL query with no variables that reads one nullable flag under me.
 * Apollo's runtime takes the query text, name and id from the companion constants, parses the
 * response through MeWrapperAdapter into Data and Me, and uses rootField as the selection tree
 * over the query type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MeWrapperAdapter
import app.query.CanUseDalrenixPaymentsQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo operation that asks whether the current user can use Dalrenix payments; it takes no
 * variables.
 */
class GetCanUseDalrenixPaymentsQuery : Query<GetCanUseDalrenixPaymentsQuery.Data> {
    data class Me(
        val canUseDalrenixPayments: Boolean?,
    )

    data class Data(
        val me: Me?,
    ) : Query.Data

    /**
     * The class holds no state, so any two instances are equal; hashCode returns a per-class
     * constant to stay consistent with this equality.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetCanUseDalrenixPaymentsQuery::class.java

    override fun hashCode(): Int = GetCanUseDalrenixPaymentsQuery::class.hashCode()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation has no variables.
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the adapter so Data is read and written as a JSON object.
        return MeWrapperAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // The root field is named data over QueryType, and its child selections come from
        // CanUseDalrenixPaymentsQuery.__root.
        return CompiledField.Builder("data", QueryType.type)
            .selections(CanUseDalrenixPaymentsQuery.__root)
            .build()
    }

    companion object {
        const val OPERATION_ID: String = "2dd182a998b1a4c4c39c3bb7027ce4b399bbc4f5b0c0a1c4d653b95c1f41f9d4"
        const val OPERATION_NAME: String = "GetCanUseDalrenixPayments"
        val OPERATION_DOCUMENT: String
            get() {
                // Field names here must match those read by MeWrapperAdapter and selected by
                // CanUseDalrenixPaymentsQuery.__root.
                return "query GetCanUseDalrenixPayments { me { canUseDalrenixPayments } }"
            }
    }
}
