/*
 * Writes the pin variable of SetupMobilePINMutation as a single string name/value pair into an
 * object the caller has opened. It uses the StringType adapter from customScalarAdapters, and
 * fromJson throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.SetupMobilePINMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinInputAdapter2 : Adapter<SetupMobilePINMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetupMobilePINMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetupMobilePINMutation,
  ) {
    // The string adapter is not wrapped in nullable(), so pin is written as a plain string value.
    writer.name("pin")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.pin)
  }
}
