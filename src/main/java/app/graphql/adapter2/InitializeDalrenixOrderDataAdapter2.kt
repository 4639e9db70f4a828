/*
 * Top-level data adapter for the initialize order mutation. Its one field,
 * initializeDalrenixOrder, is a string read and written through the adapter registered for
 * StringType. Unlike the other data adapters in this package, the field is not wrapped in
 * Adapters.nullable, and it is forced non-null when Data is built.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.InitializePixOrderMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the initializeDalrenixOrder field, which is required here.
 */
public object InitializeDalrenixOrderDataAdapter2 : Adapter<InitializePixOrderMutation.Data> {
  /**
   * Index 0 selects the only branch in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("initializeDalrenixOrder")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitializePixOrderMutation.Data {
    var initializeDalrenixOrder: String? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The StringType adapter is used without a null wrapper, so the value is stored exactly as
        // that adapter returns it.
        0 -> initializeDalrenixOrder =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@readerloop
      }
    }
    // A missing initializeDalrenixOrder makes the !! throw NullPointerException, so a response
    // without it fails to parse.
    return InitializePixOrderMutation.Data(
      initializeDalrenixOrder = initializeDalrenixOrder!!,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: InitializePixOrderMutation.Data) {
    writer.name("initializeDalrenixOrder")
    // There is no condition around this write, so the key is present in every output, written by
    // the same StringType adapter used for reading.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.initializeDalrenixOrder)
  }
}
