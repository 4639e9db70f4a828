/*
 * Serializes the variables of VerifyMfaSecretMutation as a single "code" entry, encoded through
 * whatever adapter is registered for the LimitedStringSchema scalar; reading is not supported.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.VerifyMfaSecretMutation
import app.schema.LimitedStringSchema

object CodeInputAdapter2 : Adapter<VerifyMfaSecretMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyMfaSecretMutation {
    // Variables are only ever written, so any attempt to parse this type from a response fails at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VerifyMfaSecretMutation) {
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters,
        value.code)
  }
}
