package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreatePaymentMethodInstanceMutation
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The version of a created payment-method instance (CreatePaymentMethodInstanceOperation's version selections). */
internal object VersionAdapter : b_2<CreatePaymentMethodInstanceMutation.Version> {
  val RESPONSE_NAMES = listOf("maxInstances", "id", "currency", "schema")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CreatePaymentMethodInstanceMutation.Version {
    var maxInstances: Int? = null
    var id: String? = null
    var currency: CreatePaymentMethodInstanceMutation.Currency? = null
    var schema: org.json.JSONObject? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> maxInstances = d_2.k.fromJson(reader, customScalarAdapters)
        1 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        2 -> currency = d_2.b(d_2.d(CurrencyAdapter)).fromJson(reader, customScalarAdapters)
        3 -> schema = d_2.b(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreatePaymentMethodInstanceMutation.Version(maxInstances = maxInstances, id = id!!, currency = currency, schema = schema)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CreatePaymentMethodInstanceMutation.Version) {
    writer.name("maxInstances")
    d_2.k.toJson(writer, customScalarAdapters, value.maxInstances)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("currency")
    d_2.b(d_2.d(CurrencyAdapter)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("schema")
    d_2.b(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
  }
}
