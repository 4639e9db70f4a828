package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance.Version]
 */
object ItemAdapter2: b_2<FundsPaymentMethodInstance.Version> {
  /**
   * Six names map to branches 0 to 5; reordering breaks the mapping in fromJson.
   */
  val RESPONSE_NAMES = listOf(
    "category",
    "image",
    "maxInstances",
    "id",
    "currency",
    "schema",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FundsPaymentMethodInstance.Version {
    var category: FundsPaymentMethodInstance.Category? = null
    var image: FundsPaymentMethodInstance.Image2? = null
    var maxInstances: Int? = null
    var id: kotlin.String? = null
    var currency: FundsPaymentMethodInstance.Currency? = null
    var schema: JSONObject? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> category = d_2.b(d_2.d(
          CategoryAdapter2, false, 1, null
        )).fromJson(reader, customScalarAdapters)
        1 -> image = d_2.b(d_2.d(
          UrlsDataAdapter, false, 1, null
        )).fromJson(reader, customScalarAdapters)
        2 -> maxInstances = d_2.k.fromJson(reader, customScalarAdapters)
        3 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // Unlike category and image, currency goes through d_2.c with true, so
        // CurrencyFragmentAdapter reads the fields of the surrounding object.
        4 -> currency = d_2.b(d_2.c(
          CurrencyFragmentAdapter,
          true
        )).fromJson(reader, customScalarAdapters)
        5 -> schema = d_2.b(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is the only required field of a Version; everything else may be null.
    return FundsPaymentMethodInstance.Version(
          category = category,
          image = image,
          maxInstances = maxInstances,
          id = id!!,
          currency = currency,
          schema = schema
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FundsPaymentMethodInstance.Version) {
    writer.name("category")
    d_2.b(d_2.d(
      CategoryAdapter2, false, 1, null
    )).toJson(writer, customScalarAdapters, value.category)
    writer.name("image")
    d_2.b(d_2.d(
      UrlsDataAdapter, false, 1, null
    )).toJson(writer, customScalarAdapters, value.image)
    writer.name("maxInstances")
    d_2.k.toJson(writer, customScalarAdapters, value.maxInstances)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("currency")
    // Serialised through the same d_2.c wrapper as in fromJson so both directions agree.
    d_2.b(d_2.c(
      CurrencyFragmentAdapter,
      true
    )).toJson(writer, customScalarAdapters, value.currency)
    writer.name("schema")
    d_2.b(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
  }
}
