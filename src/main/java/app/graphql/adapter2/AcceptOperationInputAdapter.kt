package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.VerificationInputAdapter
import app.mutations.AcceptOperationMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptOperationInputAdapter : b_2<AcceptOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): AcceptOperationMutation {
    // Input types are written only; reading one is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: AcceptOperationMutation,
  ) {
    // The id is required and is always written as a UUID scalar.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    // Each optional is written only when present; absent ones are left out of the object rather
    // than sent as null.
    if (value.paymentMethodInstancePuri is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paymentMethodInstancePuri")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.paymentMethodInstancePuri) }
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode) }
    if (value.captcha is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("captcha")
      // The captcha nests an object, serialized through VerificationInputAdapter inside the same
      // optional and nullable wrapping.
      d_2.e(d_2.b(d_2.d(VerificationInputAdapter, false))).toJson(writer, customScalarAdapters, value.captcha) }
  }
}
