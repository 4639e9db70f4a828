/*
 * Parses and emits the three-field numbers object nested in a user. The id goes through the
 * UuidType scalar adapter taken from customScalarAdapters, while score and completedOperations use
 * the runtime's built-in Double and Int adapters. Keys may arrive in any order, but writing
 * follows the RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.UuidType

/**
 * Reads and writes the UserData.Numbers object of a response; all three fields are required.
 */
object NumbersAdapter_Numbers2 : Adapter<UserData.Numbers> {
  val RESPONSE_NAMES: List<String> = listOf("id", "score", "completedOperations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserData.Numbers {
    var id: String? = null
    var score: Double? = null
    var completedOperations: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The result is cast to a non-null String, so a null from the scalar adapter fails at this
        // cast rather than at the !! below.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters) as String

        1 -> score = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)

        2 -> completedOperations = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as
            Int?

        else -> break
      }
    }
    // A key absent from the input leaves its local null, and the matching !! then throws
    // NullPointerException. For example, {"id":…,"score":1.5} with no completedOperations fails
    // instead of building a partial Numbers.
    return UserData.Numbers(
      id = id!!,
      score = score!!,
      completedOperations = completedOperations!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserData.Numbers,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("score")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("completedOperations")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.completedOperations)
  }
}
