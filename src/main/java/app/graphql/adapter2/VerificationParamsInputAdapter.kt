/*
 * Serializes the variables of the MFA reset mutation and cannot read them back; fromJson always
 * throws IllegalStateException. params is always written through the adapter registered for
 * JsonType as an org.json.JSONObject. emailCode and phoneCode are Optional and appear only when
 * set.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ResetFacebookMfaMutation
import app.schema.JsonType
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationParamsInputAdapter : Adapter<ResetFacebookMfaMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetFacebookMfaMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetFacebookMfaMutation
  ) {
    writer.name("params")
    customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type).toJson(writer, customScalarAdapters, value.params)
    // Absent leaves the key out entirely. Present, even when it holds null, writes the key and
    // passes the value to the nullable LimitedStringSchema adapter.
    if (value.emailCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("emailCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(
        writer, customScalarAdapters,
        value.emailCode as com.apollographql.apollo3.api.Optional.Present<String?>
      )
    }
    // phoneCode follows the same rule and is checked on its own, so either code, both or neither
    // may be sent.
    if (value.phoneCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("phoneCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(
        writer, customScalarAdapters,
        value.phoneCode as com.apollographql.apollo3.api.Optional.Present<String?>
      )
    }
  }
}
