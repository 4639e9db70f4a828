package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.ConfirmPurchaseMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmPurchaseInputAdapter : b_2<ConfirmPurchaseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ConfirmPurchaseMutation {
    // This adapter only serialises mutation variables; reading it back is never supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ConfirmPurchaseMutation) {
    // Only present optionals are written; an absent value omits the key entirely rather than
    // sending null.
    if (value.confirmPurchaseId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("confirmPurchaseId")
      // Inner nullable wrapper lets a present-but-null value be sent as an explicit null.
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type))).toJson(writer, customScalarAdapters, value.confirmPurchaseId)
    }
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode)
    }
  }
}
