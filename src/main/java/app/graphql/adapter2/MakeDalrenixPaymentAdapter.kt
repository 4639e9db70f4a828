/*
 * Converts the data of the make payment mutation. Its single nullable field, makeDalrenixPayment,
 * is decoded and encoded by OperationIdResultAdapter through obj() and Adapters.nullable. fromJson
 * loops until selectName yields no listed index, then builds Data.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeDalrenixPaymentMutation.Data
import app.mutations.MakeDalrenixPaymentMutation.MakeDalrenixPayment

public object MakeDalrenixPaymentAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("makeDalrenixPayment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _makeDalrenixPayment: MakeDalrenixPayment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapping in Adapters.nullable gives a MakeDalrenixPayment? result, which matches the
        // nullable local.
        0 -> _makeDalrenixPayment = Adapters.nullable(OperationIdResultAdapter.obj()).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the field is missing, makeDalrenixPayment is null instead of throwing.
    return Data(
      makeDalrenixPayment = _makeDalrenixPayment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("makeDalrenixPayment")
    // The same wrapping is used on output, so a null makeDalrenixPayment can be written.
    Adapters.nullable(OperationIdResultAdapter.obj()).toJson(writer, customScalarAdapters,
        value.makeDalrenixPayment)
  }
}
