/*
 * Writes the variables of AcceptOperationMutation as request JSON and cannot read them back. id is
 * always written. paymentMethodInstancePuri, mfaCode and captcha are written only when set as
 * Optional.Present, and captcha goes out as a nested object through VerificationInputAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.VerificationInputAdapter
import app.mutations.AcceptOperationMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptOperationInputAdapter : Adapter<AcceptOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptOperationMutation {
    // fromJson always throws, so this adapter must never be used where a response is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptOperationMutation,
  ) {
    writer.name("id")
    // id is encoded by the adapter that customScalarAdapters returns for UuidType, so its JSON
    // form follows that registration.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    // Absent omits the key entirely. Present writes the key and hands on its wrapped value even
    // when that value is null, which keeps an explicit null apart from an unset field.
    if (value.paymentMethodInstancePuri is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paymentMethodInstancePuri")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.paymentMethodInstancePuri) }
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode) }
    if (value.captcha is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("captcha")
      Adapters.present(Adapters.nullable(Adapters.obj(VerificationInputAdapter))).toJson(writer, customScalarAdapters, value.captcha) }
  }
}
