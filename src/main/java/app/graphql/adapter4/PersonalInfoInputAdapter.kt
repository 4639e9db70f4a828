/*
 * Writes the SignupPartialConfirmUser input as JSON name/value pairs. Ten required fields are
 * written on every call, and addressLine2, referrer, accountPurpose and fundsSource appear only
 * when their Optional is Present. Every scalar is looked up in customScalarAdapters by its schema
 * type, so the adapters registered there for LimitedStringSchema and DateTimeScalar decide the
 * text sent.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.DateTimeScalar
import app.schema.LimitedStringSchema
import app.schema.SignupPartialConfirmUser

internal object PersonalInfoInputAdapter : Adapter<SignupPartialConfirmUser> {
  /**
   * Input types are only written, so any attempt to read one throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupPartialConfirmUser = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignupPartialConfirmUser,
  ) {
    // Required fields are written with no null wrapper and no presence check. The keys come out in
    // the order listed here.
    writer.name("firstName")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.lastName)
    writer.name("birthDate")
    // birthDate is a java.util.Date, and its JSON form is whatever the adapter registered for
    // DateTimeScalar produces.
    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.birthDate)
    writer.name("addressLine1")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.addressLine1)
    // Absent omits the key. Present(null) writes "addressLine2": null, and Present("Apt 4") passes
    // "Apt 4" to the LimitedStringSchema adapter.
    if (value.addressLine2 is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("addressLine2")
      // present() unwraps the Optional, and nullable() writes a JSON null for a null value or
      // otherwise delegates to the scalar adapter.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.addressLine2)
    }
    writer.name("city")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.state)
    writer.name("country")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.country)
    writer.name("postalCode")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("phoneCountryCode")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.phoneCountryCode)
    writer.name("phone")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.phone)
    // referrer, accountPurpose and fundsSource follow the same Absent/Present rule as
    // addressLine2. Each uses the LimitedStringSchema adapter inside a nullable wrapper.
    if (value.referrer is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("referrer")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.referrer)
    }
    if (value.accountPurpose is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("accountPurpose")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.accountPurpose)
    }
    if (value.fundsSource is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("fundsSource")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.fundsSource)
    }
  }
}
