/*
 * Describes one GraphQL query that takes a single payment method id and fetches two things:
 * whether the ACCEPT permission is held for that id, and the matching category with its logo
 * image, versions and instances. The same id feeds both root fields. NodeAdapter writes the
 * variables, and CanAcceptCategoryAdapter reads the response into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CanAcceptCategoryAdapter
import app.graphql.adapter3.NodeAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.PaymentMethodCategoryQuery4
import app.schema.QueryType
import org.json.JSONObject

/**
 * The id is the only variable. Being a data class, two queries with the same id compare equal.
 */
data class FilteredPaymentMethodQuery(
    val id: String
) : QueryOperation<FilteredPaymentMethodQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = Adapters.obj(CanAcceptCategoryAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(PaymentMethodCategoryQuery4.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed, so the adapter reads the id from this instance rather
        // than from a separate map.
        NodeAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String = "7c72d7683f16c7707a239a5e64ba7b6253322a8a870d78f0337ef9d054199dcc"

        const val OPERATION_NAME: String = "FilteredPaymentMethod"

        /**
         * The getter rebuilds the string on each access. Only $OPERATION_NAME is interpolated; the
         * escaped \$id stays in the text as the GraphQL variable used by both aliased root fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "query $OPERATION_NAME(\$id: String!) { canAccept: hasPermission(mpm: ACCEPT, paymentMethodId: \$id) category: paymentMethodCategory(id: \$id) { id name translationTag image(transformations: [\"logo\"]) { id urls __typename } versions { id __typename } instances { id __typename } } }"
    }

    /**
     * Both fields are nullable, so a response may carry the permission flag without a category or
     * the reverse.
     */
    data class Data(
        val canAccept: Boolean?,
        val category: Category?
    ) : Operation.Builder

    data class Category(
        val id: String,
        val name: String?,
        val translationTag: String?,
        val image: Image?,
        val versions: List<Version?>?,
        val instances: List<Instance?>?
    )

    /**
     * The urls are kept as an untyped JSON object, and only the "logo" transformation is requested
     * for them.
     */
    data class Image(
        val id: String,
        val urls: JSONObject?,
        val __typename: String
    )

    data class Instance(
        val id: String,
        val __typename: String
    )

    data class Version(
        val id: String,
        val __typename: String
    )
}
