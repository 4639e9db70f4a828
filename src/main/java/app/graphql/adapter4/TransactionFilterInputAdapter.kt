/*
 * Writes the AggregationsFilterInput input as JSON name/value pairs. Every one of its ten fields
 * is optional, so a value with all fields Absent writes no keys at all. Dates and strings go
 * through the adapters registered in customScalarAdapters, and the two list fields use
 * StatusScalarAdapter and CurrencyIdScalarAdapter for their elements.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.AggregationsFilterInput
import app.schema.DateTimeScalar
import app.schema.StringType

internal object TransactionFilterInputAdapter : Adapter<AggregationsFilterInput> {
  /**
   * This input type is never read back, and any call here throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregationsFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AggregationsFilterInput,
  ) {
    if (value.fromDate is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("fromDate")
      // fromDate and toDate are java.util.Date values, formatted by the DateTimeScalar adapter,
      // and Present(null) sends an explicit null.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))).toJson(writer, customScalarAdapters, value.fromDate)
    }
    if (value.toDate is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("toDate")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))).toJson(writer, customScalarAdapters, value.toDate)
    }
    if (value.operationStatus is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("operationStatus")
      // The adapter chain unwraps in layers: present strips the Optional, the outer nullable
      // allows a null list, list iterates, and the inner nullable allows null elements.
      // Present(null) writes null, and Present(listOf(a, null)) writes a two-element array whose
      // second entry is null.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(StatusScalarAdapter)))).toJson(writer, customScalarAdapters, value.operationStatus)
    }
    if (value.operationTypes is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("operationTypes")
      // operationTypes elements are written by CurrencyIdScalarAdapter directly, not by an adapter
      // looked up in customScalarAdapters.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(CurrencyIdScalarAdapter)))).toJson(writer, customScalarAdapters, value.operationTypes)
    }
    if (value.p2pOperationType is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("p2pOperationType")
      // The remaining single-string fields all use the StringType adapter inside a nullable
      // wrapper.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.p2pOperationType)
    }
    if (value.paymentMethodCategoryIds is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paymentMethodCategoryIds")
      // paymentMethodCategoryIds is a nullable list of nullable strings, wrapped the same way as
      // operationStatus.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.paymentMethodCategoryIds)
    }
    if (value.peerEmail is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerEmail")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.peerEmail)
    }
    if (value.peerName is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerName")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.peerName)
    }
    if (value.peerUsername is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("peerUsername")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.peerUsername)
    }
    if (value.hash is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("hash")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.hash)
    }
  }
}
