/*
 * Writes the idOrHash variable of GetMergedOperationDetailsQuery as a string scalar, and refuses
 * to read it back.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

/**
 * Request variables for GetMergedOperationDetailsQuery are only ever written, never parsed back.
 */
internal object IdOrHashInputAdapter : Adapter<GetMergedOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMergedOperationDetailsQuery {
    // Decoding with this adapter always fails at once with IllegalStateException. It never returns
    // a partly built query.
    throw IllegalStateException("Input type used in output position") 	}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMergedOperationDetailsQuery
  ) {
    // Only one name/value pair is written. The caller must open and close the enclosing JSON
    // object.
    writer.name("idOrHash")
    // The value goes through the adapter registered for the String scalar, so any custom mapping
    // of that scalar applies here too.
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }
}
