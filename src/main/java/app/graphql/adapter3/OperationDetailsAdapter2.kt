/*
 * Decodes BuyDetails, a polymorphic object. Its __typename decides whether a Buy-specific fragment
 * is present, and an OperationDetails fragment is always read alongside it. fromJson reads
 * __typename first, then rewinds once per fragment so each fragment adapter sees the whole object.
 * toJson writes __typename, then the Buy fields only when present, then the common fields, all
 * into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationDetails
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.BuyOperations.BuyData
import app.graphql.operations.BuyOperations.BuyDetails
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object OperationDetailsAdapter2 : Adapter<BuyDetails> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyDetails {
    var `__typename`: kotlin.String? = null
    var onOperations__Buy: BuyData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` =
            customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This fails with IllegalStateException and the message below before any fragment is read.
    check(`__typename` != null) {
      "__typename was not found"
    }
    // The Operations__Buy type condition is evaluated against __typename using the operation's
    // variables and adapter context. When it is false, onOperations__Buy stays null and no Buy
    // fields are read.
    if (possibleTypes("Operations__Buy").evaluate(
        customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
      // Start fragment Operations__Buy data
      reader.rewind()
      onOperations__Buy = OfferResponseAdapter.fromJson(reader, customScalarAdapters)
    }
    // A second rewind is needed whether or not the Buy fragment ran, because either the name loop
    // or OfferResponseAdapter has already moved past the start of the object.
    reader.rewind()
    val operationDetails: OperationDetails = OperationResponseAdapter.fromJson(reader,
        customScalarAdapters)
    return BuyDetails(
      `__typename` = `__typename`,
      onOperations__Buy = onOperations__Buy,
      operationDetails = operationDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyDetails
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters,
        value.`__typename`)
    value.onOperations__Buy?.let { OfferResponseAdapter.toJson(writer, customScalarAdapters, it) }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
