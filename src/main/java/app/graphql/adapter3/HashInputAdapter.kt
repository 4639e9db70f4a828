/*
 * Serializes only the idOrHash value of GetStellarDirectAddOperationDetailsQuery, as one named
 * string written through the StringType adapter from customScalarAdapters; the adapter works in
 * one direction only.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object HashInputAdapter :
    Adapter<GetStellarDirectAddOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStellarDirectAddOperationDetailsQuery {
    // Always throws, so this adapter can never parse a response.
    throw IllegalStateException("Input type used in output position") 	}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStellarDirectAddOperationDetailsQuery
  ) {
    // Only the name/value pair is written; the enclosing object is opened and closed by the
    // caller.
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<kotlin.String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }
}
