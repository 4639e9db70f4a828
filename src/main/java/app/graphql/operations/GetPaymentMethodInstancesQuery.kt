/*
 * Describes one GraphQL query that fetches the current user's security hub tier together with a
 * single payment method category, its latest versions and its instances. Callers build it with a
 * category id and an optional third-party filter. The runtime reads the text, name and id to send
 * it, writes variables through serializeVariables, and turns the response into the nested Data
 * classes through adapter().
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MeAndPaymentCategoryAdapter
import app.graphql.adapter3.PaymentMethodCategoryInputAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.MeWithPaymentMethodCategoryQuery
import app.schema.QueryType
import org.json.JSONObject

data class GetPaymentMethodInstancesQuery(
    val paymentMethodCategoryId: String,
    val isThirdParty: Optional<Boolean?> = Optional.Absent,
) : QueryOperation<GetPaymentMethodInstancesQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "a072fa48705c9d00bd40f8d20a4f55b8f0b123e1c07d77807a9eea79d4442f78"

        const val OPERATION_NAME: String = "GetPaymentMethodInstances"

        /**
         * The query requires $paymentMethodCategoryId and takes a nullable $isThirdParty, which is
         * passed only to instances(isThirdParty:). Versions are limited to the latest ones, and
         * images are requested with the "logo" transformation.
         */
        val OPERATION_DOCUMENT: String = "query GetPaymentMethodInstances(\$paymentMethodCategoryId: String!, \$isThirdParty: Boolean) { me { id securityHub { id tierLevel } } paymentMethodCategory(id: \$paymentMethodCategoryId) { id translationTag supportsThirdPartyInstance requiresTransientInstance versions(onlyLatestVersions: true) { id schema maxInstances } instances(isThirdParty: \$isThirdParty) { id alias data puri requiresUpdate belongsTo isThirdPartyInstance thirdPartyLastName isTransient thirdPartyFirstName version { category { id translationTag } maxInstances id schema image(transformations: [\"logo\"]) { urls } } } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = MeAndPaymentCategoryAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The shared adapter receives this whole operation, so renaming either constructor
        // property must be matched there.
        PaymentMethodCategoryInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The selection tree comes from MeWithPaymentMethodCategoryQuery.__root and not from
     * OPERATION_DOCUMENT, so the two must select the same fields.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField
        .Builder("data", QueryType.type)
        .selections(MeWithPaymentMethodCategoryQuery.__root)
        .build()

    /**
     * Both roots are nullable, so a missing user or an unknown category id yields null rather than
     * a failure here.
     */
    data class Data(
        val me: Me?,
        val paymentMethodCategory: PaymentMethodCategory?,
    ) : Operation.Builder

    data class Me(
        val id: String,
        val securityHub: SecurityHub?,
    )

    data class SecurityHub(
        val id: String,
        val tierLevel: Int?,
    )

    /**
     * The lists and their elements are nullable, so code must tell a missing list apart from null
     * entries.
     */
    data class PaymentMethodCategory(
        val id: String,
        val translationTag: String?,
        val supportsThirdPartyInstance: Boolean?,
        val requiresTransientInstance: Boolean?,
        val versions: List<Version?>?,
        val instances: List<Instance?>?,
    )

    data class Version(
        val id: String,
        val schema: JSONObject?,
        val maxInstances: Int?,
    )

    /**
     * Only id, puri, isThirdPartyInstance and isTransient are non-null.
     */
    data class Instance(
        val id: String,
        val alias: String?,
        val data: JSONObject?,
        val puri: String,
        val requiresUpdate: Boolean?,
        val belongsTo: String?,
        val isThirdPartyInstance: Boolean,
        val thirdPartyLastName: String?,
        val isTransient: Boolean,
        val thirdPartyFirstName: String?,
        val version: Version1?,
    )

    /**
     * This is kept separate from Version because it adds the category and image selections.
     */
    data class Version1(
        val category: Category?,
        val maxInstances: Int?,
        val id: String,
        val schema: JSONObject?,
        val image: Image?,
    )

    data class Category(
        val id: String,
        val translationTag: String?,
    )

    data class Image(
        val urls: JSONObject?,
    )
}
