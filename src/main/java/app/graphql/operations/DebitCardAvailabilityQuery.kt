/*
 * Describes a GraphQL query that takes no variables and reads one nullable debitCardAvailability
 * object with cost, available and addFundsAvailable. The operation hands the runtime its id, name
 * and document text from the companion constants, a compiled root field for selections, and an
 * adapter that parses the response into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DebitCardAvailabilityAdapter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.DebitCardAvailabilityQuery as DebitCardAvailabilityQuerySelections
import app.schema.QueryType

class DebitCardAvailabilityQuery : QueryOperation<DebitCardAvailabilityQuery.Data> {
    /**
     * The class has no state, so any two instances count as equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == DebitCardAvailabilityQuery::class

    override fun hashCode(): Int = DebitCardAvailabilityQuery::class.hashCode()

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * The root field is named "data" on the query type, and its selections come from the imported
     * selection set.
     */
    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(DebitCardAvailabilityQuerySelections.__root).build()
    }

    override fun adapter(): Adapter<Data> {
        return Adapters.obj(DebitCardAvailabilityAdapter, false)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Left empty because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * current debit card availability
     */
    data class Data(
        val debitCardAvailability: DebitCardAvailability?
    ) : Operation.Builder

    /**
     * A returned object must carry all three fields, since none of them is nullable; only the
     * enclosing Data field may be null.
     */
    data class DebitCardAvailability(
        val cost: Any,
        val available: Boolean,
        val addFundsAvailable: Boolean
    )

    companion object {
        const val OPERATION_ID: String =
                "2dacc229131c3981d2e5aa1d08271742e1df95f6685cc9632b0e7d6955f5eebf"

        const val OPERATION_NAME: String = "getDebitCardAvailability"

        /**
         * The document text has no variable list, which matches the empty serializeVariables.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query getDebitCardAvailability { debitCardAvailability { cost available addFundsAvailable } }"
    }
}
