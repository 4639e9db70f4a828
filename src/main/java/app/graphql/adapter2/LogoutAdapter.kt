/*
 * Converts the logout mutation's data payload, a single Boolean field named logout, between JSON
 * and its model.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.LogoutMutation

internal object LogoutAdapter : Adapter<LogoutMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "logout"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
    var logout: Boolean? = null

    // The loop ends on any selectName result other than 0, and logout stays null when the field is
    // absent from the object.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter is wrapped in nullable, so a JSON null here comes through as null.
        0 -> logout = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return LogoutMutation.Data(
      logout = logout
    )
  }

  /**
   * Writes the single logout field back under the same name that fromJson matches on.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LogoutMutation.Data) {
    writer.name("logout")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
  }
}
