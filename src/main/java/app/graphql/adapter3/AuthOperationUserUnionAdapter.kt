/*
 * Reads and writes the Peer1 union member of GetPayoutOperationDetailsQuery. fromJson first scans
 * only __typename. If that type is a possible Auth__OperationUser, it rewinds the reader and hands
 * the whole object to UserProfileAdapter3; otherwise the fragment stays null. toJson writes
 * __typename and, when present, the fragment's fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object AuthOperationUserUnionAdapter : Adapter<GetPayoutOperationDetailsQuery.Peer1> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPayoutOperationDetailsQuery.Peer1 {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without __typename fails here with an IllegalStateException, because the type
    // check below needs the name.
    val __typename0 = __typename ?: error("__typename was not found")

    var onAuth__OperationUser: GetPayoutOperationDetailsQuery.OnAuth__OperationUser1? = null

    // Parse the inline fragment only when the type condition holds
    if (possibleTypes("Auth__OperationUser").evaluate(
        customScalarAdapters.adapterContext.variables(), __typename0,
        customScalarAdapters.adapterContext, null)) {
      // The loop above has already moved past this object's fields, so the rewind lets the
      // fragment adapter read them again from the start.
      reader.rewind()
      onAuth__OperationUser = UserProfileAdapter3.fromJson(reader, customScalarAdapters)
    }

    return GetPayoutOperationDetailsQuery.Peer1(
      __typename = __typename0,
      onAuth__OperationUser = onAuth__OperationUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPayoutOperationDetailsQuery.Peer1,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so the output holds only __typename.
    if (value.onAuth__OperationUser != null) {
      UserProfileAdapter3.toJson(writer, customScalarAdapters, value.onAuth__OperationUser)
    }
  }
}
