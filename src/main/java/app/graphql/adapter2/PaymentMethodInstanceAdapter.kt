/*
 * Converts a payment method instance object of CreatePaymentMethodInstanceMutation with seven
 * fields, each read and written through its own adapter. fromJson gathers fields in any order into
 * nullable locals and checks the required ones only when building the result. toJson writes all
 * seven keys in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreatePaymentMethodInstanceMutation
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PaymentMethodInstanceAdapter : Adapter<CreatePaymentMethodInstanceMutation.PaymentMethodInstance> {
  /**
   * Positions 0 to 6 must stay aligned with the when branches in fromJson, which assign by index.
   */
  val RESPONSE_NAMES = listOf("id", "alias", "data", "puri", "isThirdPartyInstance", "isTransient", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentMethodInstanceMutation.PaymentMethodInstance {
    var id: kotlin.String? = null
    var alias: kotlin.String? = null
    // data is typed as org.json.JSONObject, so the adapter registered for JsonType must yield
    // JSONObject values for this field.
    var data: org.json.JSONObject? = null
    var puri: kotlin.String? = null
    var isThirdPartyInstance: kotlin.Boolean? = null
    var isTransient: kotlin.Boolean? = null
    var version: CreatePaymentMethodInstanceMutation.Version? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> alias = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
        2 -> data = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        // puri is read without the nullable wrapper and is later required, like id,
        // isThirdPartyInstance and isTransient.
        3 -> puri = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        4 -> isThirdPartyInstance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isTransient = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // version is a nested object handled by VersionAdapter and may be null.
        6 -> version = Adapters.nullable(Adapters.obj(VersionAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The four !! assertions make id, puri, isThirdPartyInstance and isTransient mandatory: a
    // response missing isTransient throws NullPointerException here, while one missing alias, data
    // or version still yields an instance with those set to null.
    return CreatePaymentMethodInstanceMutation.PaymentMethodInstance(id = id!!, alias = alias, data = data, puri = puri!!, isThirdPartyInstance = isThirdPartyInstance!!, isTransient = isTransient!!, version = version)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePaymentMethodInstanceMutation.PaymentMethodInstance) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("alias")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.alias)

    writer.name("data")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.data)

    writer.name("puri")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)

    writer.name("isThirdPartyInstance")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)

    writer.name("isTransient")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransient)

    // version is written last, in the same position it has in RESPONSE_NAMES.
    writer.name("version")
    Adapters.nullable(Adapters.obj(VersionAdapter)).toJson(writer, customScalarAdapters, value.version)
  }
}
