/*
 * Converts a BuyOperations TakerPaymentMethod by pairing its __typename with the fields
 * InstanceAdapter reads from the same JSON object. fromJson scans for __typename, rewinds, and
 * lets InstanceAdapter read the whole object from its start. toJson writes __typename and then
 * hands the rest of that same object to InstanceAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.InstanceAdapter
import app.graphql.operations.BuyOperations.TakerPaymentMethod
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodInstanceAdapter2 : Adapter<TakerPaymentMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakerPaymentMethod {
        var type: kotlin.String? = null
        // The loop stops at the first selectName result other than 0; if __typename repeats, the
        // last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            type = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Without this rewind, InstanceAdapter would begin after the fields already scanned here.
        reader.rewind()
        val operationPaymentMethodInstance =
            InstanceAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename only throws at type!!, after InstanceAdapter has read the object.
        return TakerPaymentMethod(
            __typename = type!!,
            operationPaymentMethodInstance = operationPaymentMethodInstance
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakerPaymentMethod) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
