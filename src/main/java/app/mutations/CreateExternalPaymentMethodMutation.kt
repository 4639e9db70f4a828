/*
 * Defines the CreateExternalPaymentMethod GraphQL mutation, which sends a single
 * ExternalProviderInstanceInput as its params variable. The runtime writes that variable through
 * ParamsInputAdapter2 and reads the reply through InstanceAdapter into Data. The document aliases
 * the server field, so the parsed result sits under Data.instance, which is null when nothing
 * comes back.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter.FundsPaymentMethodInstance
import app.graphql.adapter2.InstanceAdapter
import app.graphql.adapter2.ParamsInputAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.ExternalProviderInstanceInput
import app.schema.MutationSchema
import app.selections.CreatePaymentMethodInstanceMutation

data class CreateExternalPaymentMethodMutation(
    val params: ExternalProviderInstanceInput
) : VersionedOperation<CreateExternalPaymentMethodMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads the params property from this operation and writes it under the
        // $params variable the document declares as non-null.
        ParamsInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = Adapters.obj(InstanceAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(CreatePaymentMethodInstanceMutation.__root)
        .build()

    /**
     * The property is called instance because the document aliases
     * createPaymentMethodInstanceManagedByExternalProvider as instance:, so the reply key is the
     * alias, not the field name.
     */
    data class Data(val instance: Instance?) : Operation.Builder

    /**
     * The payment method fields are held in fundsPaymentMethodInstanceFragment because the
     * document selects them through the FundsPaymentMethodInstanceFragment spread.
     */
    data class Instance(
        val __typename: String,
        val fundsPaymentMethodInstanceFragment: FundsPaymentMethodInstance
    )

    companion object {
        const val OPERATION_ID: String = "eb6b32033340a200fb3510e0846f9f80d87e8a9d507cca154a460cf1326866d5"

        const val OPERATION_NAME: String = "CreateExternalPaymentMethod"

        /**
         * Two fragment definitions follow the operation. FundsPaymentMethodInstanceFragment
         * spreads CurrencyData inside currency, so the server needs both definitions. The image
         * field is requested with the transformation list ["logo"], escaped for the Kotlin string.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateExternalPaymentMethod(\$params: PaymentMethods__ExternalProviderInstanceInput!) { instance: createPaymentMethodInstanceManagedByExternalProvider(params: \$params) { __typename ...FundsPaymentMethodInstanceFragment } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment FundsPaymentMethodInstanceFragment on PaymentMethods__Instance { __typename id alias data puri requiresUpdate isThirdPartyInstance isTransient markedAsDefault version { category { id translationTag parent { id lazyBankSelection } } image(transformations: [\"logo\"]) { urls } maxInstances id currency { __typename ...CurrencyData } schema } }"
    }
}
