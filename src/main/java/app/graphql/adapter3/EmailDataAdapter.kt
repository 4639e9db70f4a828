/*
 * Maps the single required "email" field of a SecondaryEmail to and from JSON through the custom
 * scalar adapter registered for EmailType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery.SecondaryEmail
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.EmailType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailDataAdapter : Adapter<SecondaryEmail> {
  val RESPONSE_NAMES = listOf("email")

  /**
   * The "email" key must appear. If the loop ends without it, __email stays null and !! throws
   * NullPointerException when the SecondaryEmail is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondaryEmail {
    var __email: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SecondaryEmail(
      email = __email!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondaryEmail,
  ) {
    // The field is written bare, so the caller must have begun the enclosing object.
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
  }
}
