/*
 * Writes the one required idOrHash variable of the card operation details query. The type is only
 * ever sent, so fromJson throws.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

internal object IdOrHashInputAdapter12 : Adapter<GetJaltaTorCardOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetJaltaTorCardOperationDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetJaltaTorCardOperationDetailsQuery,
  ) {
    // The key is written every time because idOrHash is not wrapped in an Optional. Its value goes
    // through the adapter registered for StringType.
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.idOrHash)
  }
}
