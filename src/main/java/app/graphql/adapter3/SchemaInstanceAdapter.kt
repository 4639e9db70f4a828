/*
 * Converts a payment-method Version object with an id, a JSON schema and an optional instance
 * limit. id is read with the UuidType adapter but kept as a String, and schema goes through the
 * JsonType adapter to an org.json JSONObject. Both adapters come from customScalarAdapters, so
 * their registration decides the conversions. toJson writes all three keys back with the same
 * adapters, in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import org.json.JSONObject

internal object SchemaInstanceAdapter : Adapter<GetPaymentMethodInstancesQuery.Version> {
  /**
   * The order must match the when branches: 0 is id, 1 is schema and 2 is maxInstances.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "schema", "maxInstances")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodInstancesQuery.Version {
    var id: kotlin.String? = null
    var schema: JSONObject? = null
    var maxInstances: kotlin.Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> schema = Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(app.schema.JsonType.type)).fromJson(reader, customScalarAdapters)
        // maxInstances uses intAdapter wrapped as nullable, and the field is assigned without
        // an assertion, so an absent key leaves it null.
        2 -> maxInstances = Adapters.nullable(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is the one required key: a Version object without it throws NullPointerException here,
    // while a missing schema or maxInstances just yields null.
    return GetPaymentMethodInstancesQuery.Version(
      id = id!!,
      schema = schema,
      maxInstances = maxInstances
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentMethodInstancesQuery.Version
  ) {
    // All three keys are always written, including a null schema or maxInstances, and the caller
    // owns the enclosing object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("schema")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(app.schema.JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
    writer.name("maxInstances")
    Adapters.nullable(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.maxInstances)
  }
}
