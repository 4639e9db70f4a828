/*
 * Defines a GraphQL query that fetches the current user's id and security tier, plus one payment
 * method category with its latest versions and its instances, optionally filtered by third-party
 * status. PaymentMethodCategoryInputAdapter writes the variables, and MePaymentCategoryAdapter
 * reads the response into the nested Data classes. id(), document() and name() return companion
 * constants, and rootField() builds the selection tree from PaymentMethodCategoryQuery5.__root
 * over QueryType.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter3.MePaymentCategoryAdapter
import app.graphql.adapter3.PaymentMethodCategoryInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.PaymentMethodCategoryQuery5
import app.schema.QueryType
import org.json.JSONObject

/**
 * isThirdParty defaults to Optional.Absent, which differs from Optional.Present(null); how each
 * case is written is decided by PaymentMethodCategoryInputAdapter.
 */
data class FundsPaymentMethodsListQuery(
    val paymentMethodCategoryId: String,
    val isThirdParty: Optional<Boolean?> = Optional.Absent
) : QueryOperation<FundsPaymentMethodsListQuery.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(PaymentMethodCategoryQuery5.__root).build()
    }

    override fun adapter(): Adapter<Data> = MePaymentCategoryAdapter.obj()
    /**
     * Passes the whole operation, so the adapter reads both constructor properties as the query
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { PaymentMethodCategoryInputAdapter.toJson(writer, customScalarAdapters, this) }

    companion object {
        const val OPERATION_ID = "9b9b58fc5b606bffed6c5a975e2e0fc9890fd5ede3ab9414950a4522b1e131ff"
        const val OPERATION_NAME = "fundsPaymentMethodsList"
        /**
         * A getter, so the string is rebuilt on each access; ${'$'} yields a literal dollar sign,
         * because a bare one would start a Kotlin string template. The CurrencyData fragment is
         * appended after the query body because the currency selection spreads it.
         */
        val OPERATION_DOCUMENT: String
            get() = """query fundsPaymentMethodsList(${'$'}paymentMethodCategoryId: String!, ${'$'}isThirdParty: Boolean) { me { id securityHub { id tierLevel } } paymentMethodCategory(id: ${'$'}paymentMethodCategoryId) { id translationTag supportsThirdPartyInstance requiresTransientInstance versions(onlyLatestVersions: true) { id schema maxInstances } instances(isThirdParty: ${'$'}isThirdParty) { id alias data puri requiresUpdate belongsTo isThirdPartyInstance thirdPartyLastName isTransient thirdPartyFirstName version { category { id translationTag } image(transformations: ["logo"]) { urls } maxInstances id currency { __typename ...CurrencyData } schema } } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }"""
    }

    data class Data(val me: Me?, val paymentMethodCategory: PaymentMethodCategory?) : Operation.Builder

    data class Me(val id: String, val securityHub: SecurityHub?)
    data class PaymentMethodCategory(
        val id: String,
        val translationTag: String?,
        val supportsThirdPartyInstance: Boolean?,
        val requiresTransientInstance: Boolean?,
        val versions: List<Version?>?,
        val instances: List<Instance?>?
    )
    data class Category(val id: String, val translationTag: String?)
    data class Image(val urls: JSONObject?)
    /**
     * This is the version nested under an instance, which carries category, image and currency;
     * the top-level versions list uses the smaller Version class.
     */
    data class Version1(
        val category: Category?,
        val image: Image?,
        val maxInstances: Int?,
        val id: String,
        val currency: Currency?,
        val schema: JSONObject?
    )
    /**
     * id, puri, isThirdPartyInstance and isTransient are non-nullable, so the response adapter
     * must supply a value for each.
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
        val version: Version1?
    )
    data class Version(val id: String, val schema: JSONObject?, val maxInstances: Int?)
    data class SecurityHub(val id: String, val tierLevel: Int?)
    /**
     * Keeps __typename beside the fragment fields in CurrencyData, matching the query's
     * "__typename ...CurrencyData" selection.
     */
    data class Currency(val __typename: String, val currencyData: CurrencyData)
}
