/*
 * Serialises the variables of ConfirmPurchaseMutation; only the write direction works, since
 * fromJson always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ConfirmPurchaseMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmPurchaseInputAdapter : Adapter<ConfirmPurchaseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmPurchaseMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each variable is an Optional: an Absent one writes neither name nor value, and with both
   * Absent nothing is written at all. A Present one writes its name and then its value through
   * Adapters.present around a nullable adapter, using the UuidType adapter for confirmPurchaseId
   * and the StringType adapter for mfaCode.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmPurchaseMutation) {
    if (value.confirmPurchaseId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("confirmPurchaseId")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type))).toJson(writer, customScalarAdapters, value.confirmPurchaseId)
    }
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}
