/*
 * Reads and writes the enterprise user of the payment operation details query. It holds a
 * __typename and, only for the Auth__OperationUser type, a fragment parsed by UserProfileAdapter5.
 * fromJson reads __typename first and, when the type matches, rewinds and parses the same object
 * with the fragment adapter. toJson writes __typename and then the fragment's fields inline.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object UserAuthAdapter : Adapter<GetPaymentOperationDetailsQuery.EnterpriseUser> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.EnterpriseUser {
    var __typename: String? = null
    var onAuthOperationUser: GetPaymentOperationDetailsQuery.OnAuth__OperationUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The type condition needs __typename, so an object without it fails here with
    // IllegalStateException.
    check (__typename != null) { "__typename was not found" }


    // Any other typename leaves onAuth__OperationUser null, and toJson then writes only
    // __typename.
    if (possibleTypes("Auth__OperationUser").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null
    )) {
      // A rewind is needed because the loop above has already read past the object's fields.
      reader.rewind()
      onAuthOperationUser = UserProfileAdapter5.fromJson(reader, customScalarAdapters)
    }

    return GetPaymentOperationDetailsQuery.EnterpriseUser(
        __typename = __typename!!,
        onAuth__OperationUser = onAuthOperationUser
    )
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentOperationDetailsQuery.EnterpriseUser) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

    if (value.onAuth__OperationUser != null) {
      UserProfileAdapter5.toJson(writer, customScalarAdapters, value.onAuth__OperationUser)
    }
  }

  val RESPONSE_NAMES = listOf(
      "__typename"
  )
}
