/*
 * Describes one GraphQL query that takes a single amount variable and returns an optional calneTia
 * object of fee and limit fields. The operation hands the runtime its name, query text and
 * identifier from companion constants. It writes its variable through AmountInputAdapter2 and
 * reads the response through CalneTiaQueryAdapter into CalneTiaQueryData. rootField ties the
 * response root to the selection set in CalneTiaQuerySelections.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.AmountInputAdapter2
import app.graphql.adapter3.CalneTiaQueryAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.graphql.selections.CalneTiaQuerySelections
import app.schema.QueryType

/**
 * amount is typed Any, so nothing here checks it against the BigNumber! type declared in the query
 * text. Its JSON form is decided by AmountInputAdapter2 and the custom scalar adapters.
 */
data class CalneTiaQuery(val amount: Any): QueryOperation<CalneTiaQuery.CalneTiaQueryData> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<CalneTiaQueryData> = CalneTiaQueryAdapter.obj()

    /**
     * Each call builds a root field named "data" on the schema query type, with
     * CalneTiaQuerySelections.__root as its selections.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(CalneTiaQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole operation is passed, not just amount, so the adapter reads the variable from
        // this instance.
        AmountInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Only calculatedFee, exceededAmount and grossAmount are non-null; the other four may be null.
     */
    data class CalneTia(
            val calculatedFee: Any,
        val completedSends: Any?,
        val completedSendsLimit: Any?,
        val exceededAmount: Any,
        val feePercentage: Any?,
        val grossAmount: Any,
        val volumeLimit: Any?
    )

    /**
     * calneTia is nullable, so callers must handle a response whose calneTia is null.
     */
    data class CalneTiaQueryData(val calneTia: CalneTia?): Operation.Data

    companion object {
        const val OPERATION_ID: String = "3c1474212a1247b66c8428e616f8d78cf843f953d988a1c1b452218cc3799135"

        const val OPERATION_NAME: String = "CalneTia"

        /**
         * The ${'$'} escapes yield a literal dollar sign, so the text reads $amount. The selected
         * fields line up with the CalneTia properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CalneTia(${'$'}amount: BigNumber!) { calneTia(amount: ${'$'}amount) { calculatedFee completedSends completedSendsLimit exceededAmount feePercentage grossAmount volumeLimit } }"
    }
}
