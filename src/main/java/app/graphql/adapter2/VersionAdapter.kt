/*
 * Reads and writes the version object selected under a created payment-method instance. Four
 * fields are handled: an optional maximum instance count and a required UUID id. The other two are
 * an optional nested currency object, delegated to CurrencyAdapter, and an optional schema carried
 * as an org.json JSONObject through the Json custom scalar adapter. fromJson collects whichever
 * keys appear and then checks that id was seen; toJson writes all four keys in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreatePaymentMethodInstanceMutation
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The version of a created payment-method instance (CreatePaymentMethodInstanceOperation's version selections). */
internal object VersionAdapter : Adapter<CreatePaymentMethodInstanceMutation.Version> {
  /**
   * Positions in this list are the branch numbers in fromJson, so adding or reordering a name
   * means renumbering the when branches.
   */
  val RESPONSE_NAMES = listOf("maxInstances", "id", "currency", "schema")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentMethodInstanceMutation.Version {
    var maxInstances: Int? = null
    var id: String? = null
    var currency: CreatePaymentMethodInstanceMutation.Currency? = null
    var schema: org.json.JSONObject? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> maxInstances = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        2 -> currency = Adapters.nullable(Adapters.obj(CurrencyAdapter)).fromJson(reader, customScalarAdapters)
        // The schema is converted by whatever adapter customScalarAdapters returns for the Json
        // type, so the JSONObject comes from that registration.
        3 -> schema = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without id throws a NullPointerException here; every other field may be missing
    // and then stays null.
    return CreatePaymentMethodInstanceMutation.Version(maxInstances = maxInstances, id = id!!, currency = currency, schema = schema)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePaymentMethodInstanceMutation.Version) {
    writer.name("maxInstances")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxInstances)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyAdapter)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("schema")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
  }
}
