/*
 * Writes the code variable of ValridorConnectAccountMutation as one string name/value pair into an
 * already open object, through the StringType adapter from customScalarAdapters. fromJson throws
 * IllegalStateException, so this adapter only serializes.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.ValridorConnectAccountMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeInputAdapter4 : Adapter<ValridorConnectAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValridorConnectAccountMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValridorConnectAccountMutation,
  ) {
    // value.code goes to the string adapter with no nullable() wrapper.
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.code)
  }
}
