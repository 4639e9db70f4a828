/*
 * Builds a DlocalPaymentMethod by reading one JSON object twice. The first read takes __typename.
 * After rewind, InstanceAdapter reads the same object again to fill the
 * OperationPaymentMethodInstance fragment. toJson writes both into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import app.graphql.adapter.OperationPaymentMethodInstance
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery.DlocalPaymentMethod
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object OperationPaymentMethodAdapter : Adapter<DlocalPaymentMethod> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DlocalPaymentMethod {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // This fragment read has no type test, so every DlocalPaymentMethod carries an
        // operationPaymentMethodInstance.
        val operationPaymentMethodInstance: OperationPaymentMethodInstance = InstanceAdapter.fromJson(reader, customScalarAdapters)
        // __typename has no check call here. If the key is absent, the !! throws
        // NullPointerException without a message.
        return DlocalPaymentMethod(
            __typename = __typename!!,
            operationPaymentMethodInstance = operationPaymentMethodInstance
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DlocalPaymentMethod) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No key is written for the fragment. InstanceAdapter adds its fields directly after
        // __typename.
        InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
    }
}
