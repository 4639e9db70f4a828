/*
 * Reads and writes a payment-method version of the funds query: a required UUID id, a nullable
 * JSON schema and a nullable instance count. The id and schema go through the scalar adapters
 * registered for UuidType and JsonType, and the schema is typed here as org.json.JSONObject.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InstanceSchemaAdapter : Adapter<FundsPaymentMethodsListQuery.Version> {
  val RESPONSE_NAMES: List<String> = listOf("id", "schema", "maxInstances")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsPaymentMethodsListQuery.Version {
    var id: String? = null
    var schema: org.json.JSONObject? = null
    var maxInstances: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // Wrapping the adapter in Adapters.nullable lets a JSON null leave schema null. The id has
        // no such wrapper.
        1 -> schema = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        2 -> maxInstances = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id!! throws NullPointerException when the object had no "id". A missing schema or
    // maxInstances is simply passed on as null.
    return FundsPaymentMethodsListQuery.Version(
      id = id!!,
      schema = schema,
      maxInstances = maxInstances,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodsListQuery.Version) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("schema")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)

    writer.name("maxInstances")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxInstances)
  }
}
