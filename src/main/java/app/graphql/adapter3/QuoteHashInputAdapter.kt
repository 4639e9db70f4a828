/*
 * Writes the variables of GetDalrenixLimitsQuery. The only variable, quoteHash, is sent as a
 * string through the String scalar adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixLimitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object QuoteHashInputAdapter : Adapter<GetDalrenixLimitsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDalrenixLimitsQuery {
    // This adapter serializes only variables, so reading the query from a response is not
    // supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixLimitsQuery,
  ) {
    writer.name("quoteHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.quoteHash)
  }
}
