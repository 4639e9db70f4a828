/*
 * Converts the makeDirectSellDlocal object of MakeDLocalOperationAsyncMutation, made of
 * "__typename" and "operationId". Both are required strings, read and written through the adapter
 * registered for StringType. MakeDirectSellDlocalAdapter calls this adapter for that field, inside
 * its nullable and obj wrappers.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.MakeDLocalOperationAsyncMutation
import app.schema.StringType

object TypenameOperationIdAdapter : Adapter<MakeDLocalOperationAsyncMutation.MakeDirectSellDlocal> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "operationId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeDLocalOperationAsyncMutation.MakeDirectSellDlocal {
    var __typename: kotlin.String? = null
    var operationId: kotlin.String? = null
    while (true) {
      // The index refers to RESPONSE_NAMES: 0 is __typename and 1 is operationId. Any other value
      // ends the loop, and a repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        1 -> operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing field makes its !! throw NullPointerException. The object as a whole can be null
    // in the enclosing Data, but its fields cannot.
    return MakeDLocalOperationAsyncMutation.MakeDirectSellDlocal(
      __typename = __typename!!,
      operationId = operationId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeDLocalOperationAsyncMutation.MakeDirectSellDlocal) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.operationId)
  }
}
