/*
 * Converts one Version1 entry of FundsPaymentMethodsListQuery between JSON and its Kotlin class.
 * fromJson matches each key against RESPONSE_NAMES, hands the value to the adapter for that field,
 * and builds the result once the loop ends. toJson writes the six keys back in the same order,
 * delegating nested objects to other adapters and custom scalars to the adapters registered in
 * customScalarAdapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import app.graphql.runtime.nullable
import com.apollographql.apollo3.api.obj
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

object CategoryItemAdapter : Adapter<FundsPaymentMethodsListQuery.Version1> {
  /**
   * The position of each name is the index that the when in fromJson branches on, so reordering or
   * inserting a name means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("category", "image", "maxInstances", "id", "currency", "schema")
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodsListQuery.Version1 {
    var _category: FundsPaymentMethodsListQuery.Category? = null
    var _image: FundsPaymentMethodsListQuery.Image? = null
    var _maxinstances: Int? = null
    var _id: String? = null
    var _currency: FundsPaymentMethodsListQuery.Currency? = null
    var _schema: JSONObject? = null
    // Each field starts as null and takes the last value seen if a key repeats; a key that never
    // appears leaves its field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _category = nullable(TranslatableRefResponseAdapter.obj(
            false)).fromJson(reader, customScalarAdapters)
        1 -> _image = nullable(UrlsAdapter3.obj(false)).fromJson(reader, customScalarAdapters)
        // maxInstances goes through nullable(intAdapter) as the property it fills is
        // nullable.
        2 -> _maxinstances = nullable(IntAdapter).fromJson(reader, customScalarAdapters)
        // id is a UUID custom scalar read as a String through the adapter registered for UuidType;
        // it is the only field not wrapped in nullable.
        3 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        4 -> _currency = nullable(CurrencyDataAdapter5.obj(
            true)).fromJson(reader, customScalarAdapters)
        5 -> _schema = nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! on id throws NullPointerException when the response held no id key, while the other
    // five fields may stay null.
    return FundsPaymentMethodsListQuery.Version1(
      category = _category,
      image = _image,
      maxInstances = _maxinstances,
      id = _id!!,
      currency = _currency,
      schema = _schema,
    )
  }

  /**
   * Writes names without opening an object, so the surrounding object must already be open on the
   * writer.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundsPaymentMethodsListQuery.Version1,
  ) {
    writer.name("category")
    nullable(TranslatableRefResponseAdapter.obj(false)).toJson(writer, customScalarAdapters,
        value.category)
    writer.name("image")
    nullable(UrlsAdapter3.obj(false)).toJson(writer, customScalarAdapters, value.image)
    writer.name("maxInstances")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxInstances)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("currency")
    nullable(CurrencyDataAdapter5.obj(
        true)).toJson(writer, customScalarAdapters, value.currency)
    writer.name("schema")
    nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters,
        value.schema)
  }
}
