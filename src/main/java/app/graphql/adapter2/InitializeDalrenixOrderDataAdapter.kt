/*
 * Maps the JSON result of InitializeDalrenixOrderMutation to its Data and back. Both directions
 * use the adapter that customScalarAdapters resolves for StringType, so any custom string mapping
 * applies the same way to reading and writing.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.InitializeDalrenixOrderMutation
import app.schema.StringType

/**
 * Decodes and encodes the data of the initialize-Dalrenix-order mutation, a single string field.
 */
object InitializeDalrenixOrderDataAdapter : Adapter<InitializeDalrenixOrderMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("initializeDalrenixOrder")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeDalrenixOrderMutation.Data {
    var initializeDalrenixOrder: String? = null

    // A repeated key overwrites the earlier value, and any index other than 0 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable wrapper is applied here, which matches the !! check on this value below.
        0 -> initializeDalrenixOrder = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! makes a missing "initializeDalrenixOrder" fail with a NullPointerException instead of
    // producing an object.
    return InitializeDalrenixOrderMutation.Data(
        initializeDalrenixOrder = initializeDalrenixOrder!!
    )
  }

  /**
   * The key is always written, and the value is passed straight to the StringType adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeDalrenixOrderMutation.Data) {
    writer.name("initializeDalrenixOrder")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.initializeDalrenixOrder)
  }
}
