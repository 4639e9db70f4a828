/*
 * Writes the four phone-verification variables as JSON fields in a fixed order. All four are
 * required and none is checked for Optional, and reading always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.VerifyPhoneMutation
import app.schema.LimitedStringSchema
import app.schema.StringType

object PhoneVerificationInputAdapter2 : Adapter<VerifyPhoneMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPhoneMutation) {
    // phoneCountryCode, phone and code use the LimitedStringSchema scalar adapter, while method
    // uses StringType. Changing the LimitedStringSchema registration in customScalarAdapters
    // therefore affects those three fields but not method.
    writer.name("phoneCountryCode")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.phoneCountryCode)
    writer.name("phone")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.phone)
    writer.name("method")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.method)
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.code)
  }
}
