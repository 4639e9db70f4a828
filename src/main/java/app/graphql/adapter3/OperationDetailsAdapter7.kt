/*
 * Reads and writes an operation of the card-funding details query, made of a __typename, an
 * optional card-funding fragment and the shared operation fields. fromJson reads the same JSON
 * object up to three times. The first pass reads __typename, a second pass reads the fragment only
 * when the typename meets its type condition, and a last pass goes through
 * OperationResponseAdapter. Each extra pass needs reader.rewind() first, so these steps must keep
 * their order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OperationDetailsAdapter7 : Adapter<GetFundCynevelCardOperationDetailsQuery.Operation> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFundCynevelCardOperationDetailsQuery.Operation {
    var __typename: String? = null
    var onOperations__FundCynevelCard: GetFundCynevelCardOperationDetailsQuery.OnOperations__FundCynevelCard? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename fails here with IllegalStateException carrying this message, before any
    // fragment is read.
    check(__typename != null) {
      "__typename was not found"
    }

    // read the inline fragment only when the typename matches its type condition
    if (possibleTypes("Operations__FundCynevelCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()

      onOperations__FundCynevelCard = FundCynevelCardAdapter.fromJson(reader, customScalarAdapters)
    }

    // Whether or not the fragment branch ran, the reader has already moved past fields. It is
    // rewound again so OperationResponseAdapter reads the whole object from the start.
    reader.rewind()
    val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
    return GetFundCynevelCardOperationDetailsQuery.Operation(
      __typename = __typename!!,
      onOperations__FundCynevelCard = onOperations__FundCynevelCard,
      operationDetails = operationDetails,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundCynevelCardOperationDetailsQuery.Operation) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // When the fragment is null its fields are left out, and the shared operation fields follow in
    // the same object.
    value.onOperations__FundCynevelCard?.let { FundCynevelCardAdapter.toJson(writer, customScalarAdapters, it) }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }
}
