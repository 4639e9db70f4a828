/*
 * Reads and writes the version object of a payment method instance. fromJson collects up to six
 * keys into nullable locals and requires only id. category, image and currency are nested objects
 * handed to CategoryAdapter2, UrlsDataAdapter and CurrencyFragmentAdapter, while schema stays a
 * raw JSONObject. toJson uses the same adapters and key order, so fromJson reads each key back
 * with the adapter that wrote it.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance.Version]
 */
object ItemAdapter2: Adapter<FundsPaymentMethodInstance.Version> {
  /**
   * selectName returns positions in this list, and the numbered when branches in fromJson rely on
   * them; for example "currency" is 4 and "schema" is 5.
   */
  val RESPONSE_NAMES = listOf(
    "category",
    "image",
    "maxInstances",
    "id",
    "currency",
    "schema",
  )

  /**
   * Only id must be present; every other local may stay null. The loop stops when selectName
   * returns a value outside 0 to 5.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodInstance.Version {
    var category: FundsPaymentMethodInstance.Category? = null
    var image: FundsPaymentMethodInstance.Image2? = null
    var maxInstances: Int? = null
    var id: kotlin.String? = null
    var currency: FundsPaymentMethodInstance.Currency? = null
    var schema: JSONObject? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> category = Adapters.nullable(Adapters.obj(
          CategoryAdapter2)).fromJson(reader, customScalarAdapters)
        1 -> image = Adapters.nullable(Adapters.obj(
          UrlsDataAdapter)).fromJson(reader, customScalarAdapters)
        // maxInstances is read with NullableIntAdapter, so a JSON null gives null and a value such
        // as 3 gives 3.
        2 -> maxInstances = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // Unlike category and image, currency goes through Adapters.obj with true, so
        // CurrencyFragmentAdapter reads the fields of the surrounding object.
        4 -> currency = Adapters.nullable(Adapters.obj(
          CurrencyFragmentAdapter,
          true
        )).fromJson(reader, customScalarAdapters)
        5 -> schema = Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when the object had no id key; every other field passes
    // through as read.
    return FundsPaymentMethodInstance.Version(
          category = category,
          image = image,
          maxInstances = maxInstances,
          id = id!!,
          currency = currency,
          schema = schema
        )
  }

  /**
   * All six keys are written in RESPONSE_NAMES order even when their value is null; the nullable
   * wrappers receive the null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodInstance.Version) {
    writer.name("category")
    Adapters.nullable(Adapters.obj(
      CategoryAdapter2)).toJson(writer, customScalarAdapters, value.category)
    writer.name("image")
    Adapters.nullable(Adapters.obj(
      UrlsDataAdapter)).toJson(writer, customScalarAdapters, value.image)
    writer.name("maxInstances")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxInstances)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("currency")
    // Serialised through the same Adapters.obj wrapper as in fromJson so both directions agree.
    Adapters.nullable(Adapters.obj(
      CurrencyFragmentAdapter,
      true
    )).toJson(writer, customScalarAdapters, value.currency)
    writer.name("schema")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
  }
}
