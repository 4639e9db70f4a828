/*
 * Reads an Operation of GetJaltaTorCardOperationDetailsQuery in up to three passes over the same
 * JSON object. The first pass reads only __typename. If the type matches, the next reads the
 * JaltaTorCard inline fragment through ExchangeQuoteResponseAdapter, and the last reads the common
 * operation fields through OperationResponseAdapter. Because each later pass restarts at the
 * object's beginning, the reader must support rewind. toJson flattens the same parts back into one
 * object and writes the fragment's fields only when that part is present.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery.OnOperations__JaltaTorCard as OnOperationsJaltaTorCard
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery.Operation
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OperationDetailsAdapter8 : Adapter<Operation> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Operation {
    var onOperationsJaltaTorCard: OnOperationsJaltaTorCard? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Without a typename no fragment can be chosen, so a missing __typename ends decoding with an
    // IllegalStateException instead of producing a partial Operation.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }
    // The inline fragment is read from the rewound object only when the typename matches it
    if (possibleTypes("Operations__JaltaTorCard").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onOperationsJaltaTorCard =
          ExchangeQuoteResponseAdapter.fromJson(reader, customScalarAdapters)
    }

    // This rewind is needed even when the fragment branch was skipped, because the first loop has
    // already moved past the fields that OperationResponseAdapter needs.
    reader.rewind()
    val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)

    return Operation(
      __typename = __typename,
      onOperations__JaltaTorCard = onOperationsJaltaTorCard,
      operationDetails = operationDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Operation,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    if (value.onOperations__JaltaTorCard != null) {
      ExchangeQuoteResponseAdapter.toJson(writer, customScalarAdapters, value.onOperations__JaltaTorCard)
    }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }
}
