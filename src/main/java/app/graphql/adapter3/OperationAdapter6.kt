package app.graphql.adapter3

import app.graphql.operations.GetFundCardOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

/**
 * Root data of GetFundCardOperationDetailsQuery, holding one optional operation.
 */
object OperationAdapter6 : JsonCodec<GetFundCardOperationDetailsQuery.FundCardData> {
  val RESPONSE_NAMES = listOf(
    "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFundCardOperationDetailsQuery.FundCardData {
    var __operation: GetFundCardOperationDetailsQuery.Operation? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true passed to Adapters.obj differs from the false used for plain objects elsewhere;
        // operation itself may be null.
        0 -> __operation = Adapters.nullable<GetFundCardOperationDetailsQuery.Operation>(Adapters.obj(OperationDetailsAdapter7, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // When operation is absent it stays null and no error is raised.
    return GetFundCardOperationDetailsQuery.FundCardData(
      operation = __operation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFundCardOperationDetailsQuery.FundCardData,
  ) {
    writer.name("operation")
    Adapters.nullable<GetFundCardOperationDetailsQuery.Operation>(Adapters.obj(OperationDetailsAdapter7, true)).toJson(writer, customScalarAdapters, value.operation)
  }
}
