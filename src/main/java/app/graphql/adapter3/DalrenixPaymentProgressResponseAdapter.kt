/*
 * Reads and writes the Data root of the payment-error query, whose single response field holds the
 * payment progress object. The value is delegated to OperationErrorsAdapter2, imported here under
 * the alias DalrenixPaymentProgressAdapter and wrapped by obj and nullable. No field is required,
 * so if the field never appears, fromJson still returns Data with a null value.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.OperationErrorsAdapter2 as DalrenixPaymentProgressAdapter
import app.graphql.operations.GetDalrenixPaymentErrorQuery
import app.graphql.runtime.Adapters.nullable
import app.graphql.runtime.Adapters.obj
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object DalrenixPaymentProgressResponseAdapter : Adapter<GetDalrenixPaymentErrorQuery.Data> {
  val RESPONSE_NAMES = listOf("getDalrenixPaymentProgress")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDalrenixPaymentErrorQuery.Data {
    var getDalrenixPaymentProgress: GetDalrenixPaymentErrorQuery.GetDalrenixPaymentProgress? = null

    // Only index 0 is handled, and any other result of selectName ends the loop.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getDalrenixPaymentProgress = nullable(obj(DalrenixPaymentProgressAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return GetDalrenixPaymentErrorQuery.Data(
      getDalrenixPaymentProgress = getDalrenixPaymentProgress
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixPaymentErrorQuery.Data
  ) {
    writer.name("getDalrenixPaymentProgress")
    nullable(obj(DalrenixPaymentProgressAdapter)).toJson(writer, customScalarAdapters,
        value.getDalrenixPaymentProgress)
  }
}
