/*
 * Describes a GraphQL query that fetches one payment method category by id, with its translation
 * tag, lazy bank selection flag and only its latest versions. The operation supplies its document
 * text, identifier and name, writes its variables through IdInputAdapter2 and reads the response
 * through CategoryResultAdapter into Data, Category and Version.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CategoryResultAdapter
import app.graphql.adapter3.IdInputAdapter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.PaymentMethodCategoryQuery
import app.schema.QueryType
import org.json.JSONObject

data class PaymentMethodFormCategoryQuery(val id: String) : QueryOperation<PaymentMethodFormCategoryQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "c7271c12c9d8dae256dcb88ba4192772dee3fd38a40ed66cee9142692665c883"
        const val OPERATION_NAME: String = "PaymentMethodFormCategoryQuery"
        /**
         * In this text, ${'$'} produces a literal dollar sign, so $id stays a GraphQL variable
         * instead of becoming a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PaymentMethodFormCategoryQuery(${'$'}id: String!) { category: paymentMethodCategory(id: ${'$'}id) { id translationTag lazyBankSelection versions(onlyLatestVersions: true) { id schema maxInstances } } }"
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(CategoryResultAdapter)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is named data and typed as QueryType, and its selections come from
     * PaymentMethodCategoryQuery.__root.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
  .selections(PaymentMethodCategoryQuery.__root)
  .build()

    /**
     * Passes the whole operation object to the adapter, and id is its only property.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
            Unit = IdInputAdapter2.toJson(writer, customScalarAdapters, this)

    /**
     * Only id is non-null here, and the versions list may hold null entries.
     */
    data class Category(
        val id: String,
        val translationTag: String?,
        val lazyBankSelection: Boolean?,
        val versions: List<Version?>?
    )

    data class Data(
        val category: Category?
    ) : Operation.Builder

    data class Version(
        val id: String,
        val schema: JSONObject?,
        val maxInstances: Int?
    )
}
