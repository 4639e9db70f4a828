/*
 * Reads and writes the data of SetupMobilePINMutation: one nullable string under "setupMobilePIN".
 * The StringType adapter from customScalarAdapters is wrapped in nullable() for both reading and
 * writing, so null passes through in either direction.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.SetupMobilePINMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object SetupMobilePinMutationAdapter : Adapter<SetupMobilePINMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("setupMobilePIN")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetupMobilePINMutation.Data {
    var setupMobilePIN: String? = null
    // Stops when selectName returns anything other than 0; a missing key leaves setupMobilePIN
    // null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setupMobilePIN =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Built without !!, so a response with no setupMobilePIN value still produces Data.
    return SetupMobilePINMutation.Data(setupMobilePIN)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetupMobilePINMutation.Data,
  ) {
    writer.name("setupMobilePIN")
    // A null value.setupMobilePIN is written as JSON null through the nullable() wrapper.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.setupMobilePIN)
  }
}
