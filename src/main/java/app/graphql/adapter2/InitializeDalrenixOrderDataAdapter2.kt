package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.mutations.InitializePixOrderMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the initializeDalrenixOrder field, which is required here.
 */
public object InitializeDalrenixOrderDataAdapter2 : b_2<InitializePixOrderMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("initializeDalrenixOrder")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      InitializePixOrderMutation.Data {
    var initializeDalrenixOrder: String? = null
    readerloop@ while (true) {
      // Only index 0 is handled. Any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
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

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: InitializePixOrderMutation.Data) {
    writer.name("initializeDalrenixOrder")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.initializeDalrenixOrder)
  }
}
