/*
 * Writes the idOrHash value of GetValridorDirectAddOperationDetailsQuery as a String through the
 * StringType scalar adapter. It refuses to read by throwing IllegalStateException from fromJson.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOrHashVariableAdapter:Adapter<GetValridorDirectAddOperationDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValridorDirectAddOperationDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The pair is written unconditionally and is the only one emitted, so the surrounding object and
   * any other variables belong to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValridorDirectAddOperationDetailsQuery) {
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }
}
