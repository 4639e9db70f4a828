/*
 * Converts the OperationPaymentMethodInstance object of BenefitsQuery, made of __typename and a
 * part parsed by InstanceAdapter. Reading scans the object once for __typename, rewinds, and lets
 * InstanceAdapter read the same object again. Writing puts __typename first and then
 * InstanceAdapter's fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object OperationPaymentMethodInstanceAdapter2 : Adapter<BenefitsQuery.OperationPaymentMethodInstance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitsQuery.OperationPaymentMethodInstance {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, InstanceAdapter would start where the first loop stopped and miss the
    // fields that came before.
    reader.rewind()
    val operationPaymentMethodInstance0 = InstanceAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename fails here with NullPointerException, after InstanceAdapter has already
    // run.
    return BenefitsQuery.OperationPaymentMethodInstance(__typename!!, operationPaymentMethodInstance0)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitsQuery.OperationPaymentMethodInstance) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // InstanceAdapter writes into the object that is already open, not under a new name.
    InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
