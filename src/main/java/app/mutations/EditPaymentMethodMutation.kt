/*
 * Describes one GraphQL mutation that updates a stored payment method instance, chosen by id, with
 * new input values, and reads back the updated instance. The companion constants supply the text,
 * id and name of the operation. rootField() builds the selection tree over the mutation root type.
 * Variables are written by IdParamsInputAdapter from this object, and responses are read by
 * UpdatePaymentMethodInstanceMutationAdapter into Data. Data's single field is nullable, so
 * callers must handle a response without an updated instance.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter.FundsPaymentMethodInstance
import app.graphql.adapter2.IdParamsInputAdapter
import app.graphql.adapter2.UpdatePaymentMethodInstanceMutationAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.schema.PaymentMethodInstanceInput
import app.selections.UpdatePaymentMethodInstanceOperation

data class EditPaymentMethodMutation(
    val id: String,
    val params: PaymentMethodInstanceInput,
) : VersionedOperation<EditPaymentMethodMutation.Data> {
    /**
     * Adapters.obj wraps the field adapter so the whole response object is parsed into Data.
     */
    override fun adapter() = Adapters.obj(UpdatePaymentMethodInstanceMutationAdapter)

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * The root is named "data" and typed as the mutation root, and its children come from
     * UpdatePaymentMethodInstanceOperation.__root. That selection must match the fields in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(UpdatePaymentMethodInstanceOperation.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The document declares $id and $params, so the adapter has to write the variables under
        // exactly those names from the id and params properties.
        IdParamsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val updatePaymentMethodInstance: UpdatePaymentMethodInstance?,
    ) : Operation.Data

    /**
     * The fragment's fields are held together in one FundsPaymentMethodInstance object next to
     * __typename, not spread into this class.
     */
    data class UpdatePaymentMethodInstance(
        val __typename: String,
        val fundsPaymentMethodInstanceFragment: FundsPaymentMethodInstance,
    )

    companion object {
        const val OPERATION_ID = "87377837b365d2da9f5bb48cb850725898ecdd1c9daab4653787a9ea421cc20e"
        const val OPERATION_NAME = "editPaymentMethod"
        /**
         * Both variables are declared non-null (UUID! and PaymentMethods__InstanceInput!), which
         * matches the non-null id and params properties. The backslash before each dollar sign
         * stops Kotlin from reading it as a string template.
         */
        val OPERATION_DOCUMENT = "mutation editPaymentMethod(\$id: UUID!, \$params: PaymentMethods__InstanceInput!) { updatePaymentMethodInstance(id: \$id, params: \$params) { __typename ...FundsPaymentMethodInstanceFragment } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment FundsPaymentMethodInstanceFragment on PaymentMethods__Instance { __typename id alias data puri requiresUpdate isThirdPartyInstance isTransient markedAsDefault version { category { id translationTag parent { id lazyBankSelection } } image(transformations: [\"logo\"]) { urls } maxInstances id currency { __typename ...CurrencyData } schema } }"
    }
}
