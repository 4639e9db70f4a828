/*
 * Converts between JSON and UserData.Numbers1, which holds an id, a score and a
 * completed-operations count. fromJson maps each field name to its index in RESPONSE_NAMES and
 * reads the value with a matching adapter. toJson writes the same three fields in the same order.
 * The id goes through the adapter that customScalarAdapters registers for UuidType.type, while the
 * other two fields use built-in adapters.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.UuidType

object ProfileStatsAdapter : Adapter<UserData.Numbers1> {
  /**
   * The list order fixes the indices in fromJson: "score" maps to 1 and is read as a Double.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "score", "completedOperations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData.Numbers1 {
    // A null here means the field has not been read yet.
    var id: String? = null
    var score: Double? = null
    var completedOperations: Int? = null

    // Reads fields until the reader reports a name outside RESPONSE_NAMES or the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> completedOperations = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. If any is missing, the !! throws a NullPointerException.
    return UserData.Numbers1(
      id = id!!,
      score = score!!,
      completedOperations = completedOperations!!,
    )
  }

  /**
   * Writes names and values only, without beginning or ending an object, so the caller must open
   * and close the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData.Numbers1) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("score")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("completedOperations")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.completedOperations)
  }
}
