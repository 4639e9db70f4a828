package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.InitializePixOrderMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes Pix order variables. Reading always throws because this type is input only.
 */
public object PixPaymentInputAdapter : b_2<InitializePixOrderMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      InitializePixOrderMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: InitializePixOrderMutation) {
    // pix is always written.
    writer.name("pix")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.pix)
    // amount is written only when it is a com.apollographql.apollo3.api.Optional.Present. For any other value, the key is left out
    // entirely.
    if (value.amount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("amount")
      d_2.e(d_2.m).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
