/*
 * Writes the idOrHash of GetAnyOperationDetailsQuery as a single string pair using the StringType
 * adapter held in customScalarAdapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object IdOrHashInputAdapter13 : Adapter<GetAnyOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAnyOperationDetailsQuery {
    // Reading is unsupported: every fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position") 	}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAnyOperationDetailsQuery
  ) {
    // The caller must already have opened the object this pair goes into.
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }
}
