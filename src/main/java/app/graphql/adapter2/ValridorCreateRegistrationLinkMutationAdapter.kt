/*
 * Reads and writes the data of ValridorCreateRegistrationLinkMutation: one string under
 * "valridorCreateRegistrationLink", handled by the StringType adapter from customScalarAdapters
 * without nullable(). fromJson collects the value with selectName and requires it at the end.
 * toJson writes the key and string back into an object the caller has opened.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.ValridorCreateRegistrationLinkMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the valridorCreateRegistrationLink result, which must be a non-null string.
 */
object ValridorCreateRegistrationLinkMutationAdapter :
    Adapter<ValridorCreateRegistrationLinkMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("valridorCreateRegistrationLink")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValridorCreateRegistrationLinkMutation.Data {
    var valridorCreateRegistrationLink: String? = null
    // The loop ends when selectName returns anything but 0, the only index in RESPONSE_NAMES; a
    // repeated key keeps the last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> valridorCreateRegistrationLink =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when the key never appeared, so a response lacking this
    // field fails here.
    return ValridorCreateRegistrationLinkMutation.Data(valridorCreateRegistrationLink!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValridorCreateRegistrationLinkMutation.Data,
  ) {
    writer.name("valridorCreateRegistrationLink")
    // The value goes to the plain string adapter, matching the non-null field type in Data.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.valridorCreateRegistrationLink)
  }
}
