/*
 * Defines a GraphQL query that looks up the account details registered under one dictKey. The key
 * is the only variable, and serializeVariables sends it through DictKeyInputAdapter.
 * DictKeyInfoResponseAdapter parses the reply into Data and GetDictKeyInfo. rootField builds the
 * compiled selection tree from DictKeyInfoQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DictKeyInfoResponseAdapter
import app.graphql.adapter3.DictKeyInputAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.DictKeyInfoQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class it gets equals and hashCode over dictKey, so two queries for the same key are
 * equal and two for different keys are not.
 */
data class GetPixKeyInfoQuery(
    val dictKey: String,
) : QueryOperation<GetPixKeyInfoQuery.Data> {
    override fun adapter(): Adapter<Data> = DictKeyInfoResponseAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(DictKeyInfoQuery.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The whole query object is passed, so the adapter reads dictKey from it; the key it
        // writes has to match the $dictKey name declared in the document.
        DictKeyInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val getDictKeyInfo: GetDictKeyInfo?,
    ) : Operation.Builder

    /**
     * All nine fields are nullable strings, so any of them may be absent from the response.
     */
    data class GetDictKeyInfo(
        val accountNumber: String?,
        val bank: String?,
        val branchOffice: String?,
        val category: String?,
        val identificationNumber: String?,
        val mcc: String?,
        val name: String?,
        val postalCode: String?,
        val terminal: String?,
    )

    companion object {
        const val OPERATION_ID: String = "19fc0234d1d835c7cf85541eefbed29082af593d52b18e2b77bff1d8d408326a"

        const val OPERATION_NAME: String = "GetPixKeyInfo"

        /**
         * In a Kotlin string, \$ yields a literal dollar sign, so the sent text holds $dictKey and
         * not an interpolated value; String! makes the variable non-null, in line with the
         * non-null dictKey property.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPixKeyInfo(\$dictKey: String!) { getDictKeyInfo(dictKey: \$dictKey) { accountNumber bank branchOffice category identificationNumber mcc name postalCode terminal } }"
    }
}
