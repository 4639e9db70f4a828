/*
 * Serializes the variables of the MakeSend mutation. Four required fields are always written in
 * order, followed by three Optional ones written only when present. Scalars go through the
 * adapters customScalarAdapters returns for EmailType and StringType, amount goes through the
 * double adapter, and captcha is a nested object handed to VerificationInputAdapter. Reading
 * always throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.VerificationInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.mutations.MakeSend
import app.schema.EmailType
import app.schema.StringType

object PaymentInputAdapter2 : Adapter<MakeSend> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeSend {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeSend) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("amount")
    // amount is converted to a Double through its string form; for example, a value printing as
    // "12.50" is sent as 12.5. A toString that is not a valid number throws NumberFormatException.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount.toString().toDouble())
    writer.name("currency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.currency)
    writer.name("concept")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.concept)
    // Each optional field follows the same rule: Absent omits the key, Present(null) writes an
    // explicit null, and Present(x) writes x.
    if (value.idMethod  is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("idMethod")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.idMethod)
    }
    if (value.mfaCode  is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
    // When present and non-null, captcha is written as a full nested object by
    // VerificationInputAdapter.
    if (value.captcha is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("captcha")
      Adapters.present(Adapters.nullable(Adapters.obj(VerificationInputAdapter))).toJson(writer, customScalarAdapters, value.captcha)
    }
  }
}
