/*
 * Parses a merged operation whose shape depends on its __typename. fromJson first reads only
 * __typename. If that typename is one of the possible types for Operations__MergedPeerToPeer, it
 * rewinds and reads the peer-to-peer fragment through OfferDataAdapter. It then rewinds once more
 * and always reads the shared details through OperationResponseAdapter, so one JSON object may be
 * read up to three times. toJson writes __typename, then the fragment only when it is present,
 * then the details, all into one object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.MergedPeerToPeerAdapter as OfferDataAdapter
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetMergedOperationDetailsQuery.OnOperations__MergedPeerToPeer as OnOperationsMergedPeerToPeer
import app.graphql.operations.GetMergedOperationDetailsQuery.Operation
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

public object OperationDetailsResponseAdapter2 : Adapter<Operation> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Operation {
    var onOperations__MergedPeerToPeer: OnOperationsMergedPeerToPeer? = null
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // This throws IllegalStateException with "__typename was not found" when the field is missing.
    // It also smart-casts __typename to non-null for the calls below.
    check(__typename != null) {
      "__typename was not found"
    }
    // For example, a __typename of Operations__MergedPeerToPeer makes the fragment get parsed. Any
    // typename outside the listed possible types leaves onOperations__MergedPeerToPeer null.
    if (possibleTypes("Operations__MergedPeerToPeer").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onOperations__MergedPeerToPeer = OfferDataAdapter.fromJson(reader, customScalarAdapters)
    }
    // This second rewind runs whether or not the fragment branch ran, because either the typename
    // loop or OfferDataAdapter has already moved the reader.
    reader.rewind()
    val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
    return Operation(
      __typename = __typename,
      onOperations__MergedPeerToPeer = onOperations__MergedPeerToPeer,
      operationDetails = operationDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Operation,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    // A null fragment means the typename did not match, so its fields are left out entirely rather
    // than written.
    if (value.onOperations__MergedPeerToPeer != null) {
      OfferDataAdapter.toJson(writer, customScalarAdapters, value.onOperations__MergedPeerToPeer)
    }
    OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
  }
}
