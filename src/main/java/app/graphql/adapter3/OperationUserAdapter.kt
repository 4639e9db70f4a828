/*
 * Reads and writes the Peer object of GetPayoutOperationDetailsQuery. Its Auth__OperationUser part
 * exists only when the type matches. fromJson first scans for the required __typename. It then
 * checks that type against the possible type "Auth__OperationUser", using the request variables
 * and adapter context. On a match it rewinds and lets NamePreferencesAdapter parse the object.
 * toJson writes __typename, then the inline part only when it is present.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object OperationUserAdapter : Adapter<GetPayoutOperationDetailsQuery.Peer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.Peer {
    // This stays null unless the type check below passes.
    var auth__operationUser: GetPayoutOperationDetailsQuery.OnAuth__OperationUser? = null
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename raises an IllegalStateException with a message, so the later !! cannot
    // fail.
    if(__typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }
    // If __typename is "Auth__OperationUser", the part is parsed. Any other type, for example
    // "SomethingElse", leaves onAuth__OperationUser null and the reader is not rewound.
    if(possibleTypes("Auth__OperationUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      auth__operationUser = NamePreferencesAdapter.fromJson(reader, customScalarAdapters)
    }

    return GetPayoutOperationDetailsQuery.Peer(__typename = __typename!!, onAuth__OperationUser = auth__operationUser)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.Peer) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

    // For non-matching types only __typename is written, mirroring how fromJson left the part
    // null.
    if(value.onAuth__OperationUser != null) {
      NamePreferencesAdapter.toJson(writer, customScalarAdapters, value.onAuth__OperationUser)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
