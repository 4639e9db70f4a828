/*
 * Reads and writes the SecondParty union of OpenRequestsQuery, which holds a __typename plus one
 * optional inline fragment for each of two concrete types. fromJson scans the object for
 * __typename, then uses it to choose which fragment adapters to run. It rewinds the reader before
 * each one, so that adapter sees the whole object from its start. toJson writes __typename and
 * then lets each present fragment adapter write its fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.operations.OpenRequestsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthUnionAdapter : Adapter<OpenRequestsQuery.SecondParty> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenRequestsQuery.SecondParty {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type)
              .fromJson(reader, customScalarAdapters)
        else -> {
          // Choosing a fragment needs __typename, so reaching any other index before it has been
          // read fails with an IllegalStateException carrying this message.
          check(__typename != null) {
            "__typename was not found"
          }
          // Each inline fragment is read only when the concrete type matches it
          val typeConditions = possibleTypes("Auth__OperationUser")
          // evaluate is true only when __typename is in the set given to possibleTypes. For
          // example, "Auth__User" leaves onAuth__OperationUser null and fills onAuth__User, and a
          // type listed in neither set leaves both null.
          val onAuth__OperationUser = if (typeConditions.evaluate(
                  customScalarAdapters.adapterContext.variables(),
                  __typename,
                  customScalarAdapters.adapterContext,
                  null
              )
          ) {
            reader.rewind()
            OnAuthOperationUserAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }
          val typeConditions0 = possibleTypes("Auth__User")
          val onAuth__User = if (typeConditions0.evaluate(
                  customScalarAdapters.adapterContext.variables(),
                  __typename,
                  customScalarAdapters.adapterContext,
                  null
              )
          ) {
            reader.rewind()
            OnAuthUserAdapter.fromJson(reader, customScalarAdapters)
          } else {
            null
          }
          // The return sits inside the loop, so fromJson finishes on the first index other than 0
          // once __typename is known.
          return OpenRequestsQuery.SecondParty(
          __typename = __typename,
          onAuth__OperationUser = onAuth__OperationUser,
          onAuth__User = onAuth__User
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenRequestsQuery.SecondParty
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type)
        .toJson(writer, customScalarAdapters, value.__typename)
    if (value.onAuth__OperationUser != null) {
      OnAuthOperationUserAdapter.toJson(writer, customScalarAdapters, value.onAuth__OperationUser)
    }
    if (value.onAuth__User != null) {
      OnAuthUserAdapter.toJson(writer, customScalarAdapters, value.onAuth__User)
    }
  }
}
