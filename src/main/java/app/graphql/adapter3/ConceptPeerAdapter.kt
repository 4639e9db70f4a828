/*
 * Converts the EnterprisePayout branch of a payout operation between JSON and its model. Reading
 * takes the required concept string and the optional peer object. The adapter serves as a
 * type-conditional fragment adapter, so toJson writes its two fields into an object that the
 * caller has already opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.StringType

object ConceptPeerAdapter : Adapter<GetPayoutOperationDetailsQuery.OnOperations__EnterprisePayout> {
   val RESPONSE_NAMES: List<String> = listOf("concept", "peer")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       GetPayoutOperationDetailsQuery.OnOperations__EnterprisePayout {
     var concept: String? = null
     var peer: GetPayoutOperationDetailsQuery.Peer1? = null

     // Each selectName index maps to one entry of RESPONSE_NAMES, and any other result ends the
     // loop.
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> concept = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         1 -> peer = AuthOperationUserUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // A missing or null concept makes the !! throw NullPointerException, while an absent peer
     // stays null.
     return GetPayoutOperationDetailsQuery.OnOperations__EnterprisePayout(
       concept = concept!!,
       peer = peer
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: GetPayoutOperationDetailsQuery.OnOperations__EnterprisePayout
   ) {
     writer.name("concept")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.concept)

     writer.name("peer")
     AuthOperationUserUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.peer)
   }
}
