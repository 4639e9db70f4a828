/*
 * Decodes a payout operation whose concrete GraphQL type decides which extra fragments are
 * present. It reads __typename first and passes it, with the query variables and adapter context,
 * to evaluate against each branch's possibleTypes. On a match it reads that branch with
 * TransferAdapter or ConceptPeerAdapter, and finally it reads the shared fields with
 * OperationResponseAdapter. Every read after the first starts with a rewind, because each adapter
 * consumes the object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.OperationResponseAdapter
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.possibleTypes
import app.schema.StringType

object OperationDetailsAdapter6 : Adapter<GetPayoutOperationDetailsQuery.Operation> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       GetPayoutOperationDetailsQuery.Operation {
     var __typename: String? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // Unlike the sibling adapters, this one fails with IllegalStateException rather than
     // NullPointerException when __typename is absent. The check also smart-casts __typename to
     // non-null for the constructor below.
     check(__typename != null) {
       "__typename was not found"
     }
     // Type-conditional fragments are read only when the concrete __typename matches
     val Operations__CyroTia = if (evaluate(possibleTypes("Operations__CyroTia"),
         customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
       reader.rewind()
       TransferAdapter.fromJson(reader, customScalarAdapters)
     } else {
       null
     }
     val Operations__EnterprisePayout = if (evaluate(possibleTypes("Operations__EnterprisePayout"),
         customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
       reader.rewind()
       ConceptPeerAdapter.fromJson(reader, customScalarAdapters)
     } else {
       null
     }
     reader.rewind()
     val operationDetails = OperationResponseAdapter.fromJson(reader, customScalarAdapters)
     // Example: if evaluate is false for CyroTia and true for EnterprisePayout,
     // onOperations__CyroTia is null and onOperations__EnterprisePayout holds the concept and
     // peer.
     return GetPayoutOperationDetailsQuery.Operation(
       __typename = __typename,
       onOperations__CyroTia = Operations__CyroTia,
       onOperations__EnterprisePayout = Operations__EnterprisePayout,
       operationDetails = operationDetails
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: GetPayoutOperationDetailsQuery.Operation
   ){
     writer.name("__typename")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
     // Only the branches that were decoded are written, and every writer adds its fields to the
     // same open object after __typename.
     if (value.onOperations__CyroTia != null) {
       TransferAdapter.toJson(writer, customScalarAdapters, value.onOperations__CyroTia)
     }
     if (value.onOperations__EnterprisePayout != null) {
       ConceptPeerAdapter.toJson(writer, customScalarAdapters, value.onOperations__EnterprisePayout)
     }
     OperationResponseAdapter.toJson(writer, customScalarAdapters, value.operationDetails)
   }
}
