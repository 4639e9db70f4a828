/*
 * Decodes a user object in two passes. The first pass reads only __typename. Then, for each of the
 * two fragment types whose type condition that name satisfies, the reader is rewound and the whole
 * object is handed to UserAdapter or UserAdapter2. Both fragments can be filled from the same
 * object, and a fragment stays null when its condition fails. Encoding goes the other way: it
 * writes __typename, then the fields of each non-null fragment, into one object the caller has
 * already opened.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.OnAuth__OperationUser as User
import app.graphql.adapter.OperationsPaginatedUserFragment.OnAuth__User as User2
import app.graphql.adapter.OperationsPaginatedUserFragment as AuthUserResponseData
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object AuthUserResponseAdapter: Adapter<AuthUserResponseData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthUserResponseData {
    var onAuth__OperationUser: User? = null
    var onAuth__User: User2? = null
    var __typename: String? = null

    // Only index 0 has a branch, so any other result from selectName ends this first pass and
    // leaves the rest of the object to the fragment adapters.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing __typename throws IllegalStateException here, before either fragment is tried,
    // because both type checks depend on it.
    check(__typename != null) {
      "__typename was not found"
    }

    if(possibleTypes("Auth__OperationUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Read the same object again, this time as the matching fragment
      reader.rewind()

      onAuth__OperationUser = UserAdapter.fromJson(reader, customScalarAdapters)
    }

    // This check does not depend on the first one, so an object matching both types is read twice;
    // each pass starts with its own rewind because the previous read consumed the object.
    if(possibleTypes("Auth__User").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()

      onAuth__User = UserAdapter2.fromJson(reader, customScalarAdapters)
    }

    return AuthUserResponseData(
      __typename = __typename,
      onAuth__OperationUser = onAuth__OperationUser,
      onAuth__User = onAuth__User
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthUserResponseData
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

    // Fragment adapters write bare name/value pairs without opening an object, so their fields
    // land in the same object as the __typename written above.
    if (value.onAuth__OperationUser !== null) {
      UserAdapter.toJson(writer, customScalarAdapters, value.onAuth__OperationUser)
    }
    if (value.onAuth__User !== null) {
      UserAdapter2.toJson(writer, customScalarAdapters, value.onAuth__User)
    }

  }

  /**
   * A name's position in this list is the index selectName returns, and the when in fromJson
   * matches on that index.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )

}
