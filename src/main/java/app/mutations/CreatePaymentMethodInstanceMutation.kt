/*
 * Defines the createPaymentMethodInstance GraphQL mutation: its document text, id and name, how
 * its one params variable is written, and the data classes its answer fills. The runtime writes
 * the request with serializeVariables. It reads the answer with adapter(), following rootField's
 * selections into Data, PaymentMethodInstance, Version and Currency.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CreatePaymentMethodInstanceAdapter
import app.graphql.adapter4.PaymentMethodInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.graphql.runtime.obj
import app.schema.MutationSchema
import app.schema.PaymentMethodInstanceInput
import app.selections.CreatePaymentMethodInstanceOperation
import org.json.JSONObject

/**
 * Creates one of the user's payment-method instances from a filled form (createPaymentMethodInstance);
 * the response is read by CreatePaymentMethodInstanceAdapter over CreatePaymentMethodInstanceOperation's selections.
 */
data class CreatePaymentMethodInstanceMutation(
    val params: PaymentMethodInstanceInput,
) : VersionedOperation<CreatePaymentMethodInstanceMutation.Data> {
    override fun adapter() = Adapters.obj(CreatePaymentMethodInstanceAdapter)

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(CreatePaymentMethodInstanceOperation.__root)
        .build()

    /**
     * Writes the variable under the key "params", which has to match `$params` in
     * OPERATION_DOCUMENT. The input object itself is written through PaymentMethodInputAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("params")
        obj(PaymentMethodInputAdapter).toJson(writer, customScalarAdapters, params)
    }

    /**
     * createPaymentMethodInstance is nullable, so a caller has to handle an answer that carries no
     * instance.
     */
    data class Data(val createPaymentMethodInstance: PaymentMethodInstance?) : Operation.Data

    /**
     * data and the version's schema are read as JSONObject and are left as raw JSON for callers to
     * interpret.
     */
    data class PaymentMethodInstance(
        val id: String,
        val alias: String?,
        val data: JSONObject?,
        val puri: String,
        val isThirdPartyInstance: Boolean,
        val isTransient: Boolean,
        val version: Version?,
    )

    data class Version(val maxInstances: Int?, val id: String, val currency: Currency?, val schema: JSONObject?)

    data class Currency(val id: String, val symbol: String?, val precision: Int)

    companion object {
        /**
         * OPERATION_ID is the same text as OPERATION_NAME, not a separate identifier.
         */
        const val OPERATION_ID = "createPaymentMethodInstance"
        const val OPERATION_NAME = "createPaymentMethodInstance"
        /**
         * The selection set here names the same fields as PaymentMethodInstance, Version and
         * Currency. A field added to one of those classes has to be added to this document too, or
         * it will never be requested.
         */
        const val OPERATION_DOCUMENT = "mutation createPaymentMethodInstance(\$params: PaymentMethods__InstanceInput!) { createPaymentMethodInstance(params: \$params) { id alias data puri isThirdPartyInstance isTransient version { maxInstances id currency { id symbol precision } schema } } }"
    }
}
