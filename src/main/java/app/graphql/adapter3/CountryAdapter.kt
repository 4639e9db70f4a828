/*
 * Converts the Country selection of EnabledCountriesQuery between JSON and its Kotlin class, one
 * field at a time. fromJson takes fields in whatever order the reader presents them and stores
 * each in a nullable local. It builds the Country only after the loop ends. toJson writes the same
 * six names in a fixed order. Strings go through the StringType adapter taken from
 * customScalarAdapters, and the nested image object is handed to UrlsAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.EnabledCountriesQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CountryAdapter : Adapter<EnabledCountriesQuery.Country> {
  /**
   * Each position here is a branch number in fromJson, so reordering or inserting a name means
   * renumbering the when branches too.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "translationTag", "phoneCode", "phoneRegex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnabledCountriesQuery.Country {
    var _id: String? = null
    var _name: String? = null
    var _image: EnabledCountriesQuery.Image2? = null
    var _translationTag: String? = null
    var _phoneCode: String? = null
    var _phoneRegex: String? = null
    // The loop runs until selectName returns a value outside 0–5 and then breaks; a field that
    // never appears keeps its null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        1 -> _name = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // obj() makes UrlsAdapter handle a nested object, and nullable() lets a JSON null yield
        // null instead of failing.
        2 -> _image = UrlsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _translationTag = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        4 -> _phoneCode = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        5 -> _phoneRegex = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name, translationTag and phoneCode are required: if any was absent, its !! throws
    // NullPointerException here. image and phoneRegex may stay null.
    return EnabledCountriesQuery.Country(
      id = _id!!,
      name = _name!!,
      image = _image,
      translationTag = _translationTag!!,
      phoneCode = _phoneCode!!,
      phoneRegex = _phoneRegex
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnabledCountriesQuery.Country,
  ) {
    // Only name/value pairs are written, with no beginObject or endObject, so the caller must open
    // and close the enclosing object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.name)
    writer.name("image")
    UrlsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("translationTag")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.translationTag)
    writer.name("phoneCode")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.phoneCode)
    writer.name("phoneRegex")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.phoneRegex)
  }
}
