/*
 * Writes the variables of SendPhoneVerificationCodeMutation. phoneCountryCode and phone go through
 * the LimitedStringSchema scalar adapter, method through the StringType adapter, and an optional
 * captcha object through VerificationInputAdapter. Parsing is not supported, and toJson only emits
 * name/value pairs into an object the caller has already opened.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.VerificationInputAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SendPhoneVerificationCodeMutation
import app.schema.LimitedStringSchema
import app.schema.StringType

object PhoneVerificationInputAdapter : Adapter<SendPhoneVerificationCodeMutation> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SendPhoneVerificationCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendPhoneVerificationCodeMutation) {
    writer.name("phoneCountryCode")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters,
        value.phoneCountryCode)
    writer.name("phone")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters,
        value.phone)
    writer.name("method")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.method)
    // captcha is written only when its Optional is Present, so an Absent value leaves the key out
    // entirely, while Present(null) sends an explicit null; the three earlier fields are written
    // on every call.
    if(value.captcha is com.apollographql.apollo3.api.Optional.Present<*>) {
      writer.name("captcha")
      Adapters.optional(Adapters.nullable(Adapters.obj(VerificationInputAdapter))).toJson(writer,
          customScalarAdapters, value.captcha)
    }
  }
}
