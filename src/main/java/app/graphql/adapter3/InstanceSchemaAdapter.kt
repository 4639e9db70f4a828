package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a version entry: a required UUID id, an optional JSON schema and an optional instance
 * limit.
 */
internal object InstanceSchemaAdapter : b_2<FundsPaymentMethodsListQuery.Version> {
  val RESPONSE_NAMES: List<String> = listOf("id", "schema", "maxInstances")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      FundsPaymentMethodsListQuery.Version {
    var id: String? = null
    // The schema is kept as a parsed JSON object produced by the registered JSON scalar adapter.
    var schema: org.json.JSONObject? = null
    var maxInstances: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // A null schema is accepted; any other value goes through the custom JSON scalar adapter.
        1 -> schema = d_2.b(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        2 -> maxInstances = d_2.k.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FundsPaymentMethodsListQuery.Version(
      id = id!!,
      schema = schema,
      maxInstances = maxInstances,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FundsPaymentMethodsListQuery.Version) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("schema")
    d_2.b(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)

    writer.name("maxInstances")
    d_2.k.toJson(writer, customScalarAdapters, value.maxInstances)
  }
}
