/*
 * Converts a form schema version of PaymentMethodFormCategoryQuery between JSON and the Version
 * model: a required UUID id, an optional JSON schema held as a JSONObject, and an optional
 * maxInstances count. Custom scalar adapters for the UUID and JSON types are looked up from
 * customScalarAdapters by schema type in both directions, so the registered adapters decide how
 * those values are parsed and printed.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import org.json.JSONObject

object SchemaInstancesAdapter : Adapter<PaymentMethodFormCategoryQuery.Version> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodFormCategoryQuery.Version {
      var id: String? = null
      var schema: JSONObject? = null
      var maxInstances: Int? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
            1 -> schema = customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().fromJson(reader, customScalarAdapters)
            2 -> maxInstances = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Only id is required, and its !! throws when it is missing; schema and maxInstances fall
      // back to null, so an object holding only id gives a Version with both null.
      return PaymentMethodFormCategoryQuery.Version(
         id = id!!,
         schema = schema,
         maxInstances = maxInstances
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodFormCategoryQuery.Version) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("schema")
      customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable()
         .toJson(writer, customScalarAdapters, value.schema)
      writer.name("maxInstances")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxInstances)
   }
   val RESPONSE_NAMES: List<String> = listOf("id", "schema", "maxInstances")
}
