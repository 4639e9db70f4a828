/*
 * Writes the marital details of the risk-level update mutation as a JSON input object; parsing is
 * not supported and fromJson always throws. maritalStatus is always written, and each of the four
 * partner fields is written only when its Optional is Present. Every string passes through the
 * adapter registered for LimitedStringSchema in CustomScalarAdapters.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.UpdateRiskLevelMutation
import app.schema.LimitedStringSchema

internal object MaritalInfoInputAdapter : Adapter<UpdateRiskLevelMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRiskLevelMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateRiskLevelMutation) {
    // maritalStatus uses the plain String adapter with no optional or nullable wrapper, so the
    // model has to carry a value for it.
    writer.name("maritalStatus")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.maritalStatus)
    // For example, partnerId as Present("123") with the other partner fields Absent yields only
    // maritalStatus and partnerId in the output, while Present(null) would emit partnerId as null.
    if (value.partnerIdType is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("partnerIdType")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.partnerIdType)
    }
    if (value.partnerId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("partnerId")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.partnerId)
    }
    if (value.partnerFirstName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("partnerFirstName")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.partnerFirstName)
    }
    if (value.partnerLastName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("partnerLastName")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.partnerLastName)
    }
  }
}
