/*
 * Writes the operationId variable of the error query into a request body. It only serializes and
 * never parses.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDirectSellDlocalErrorQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationIdInputAdapter : Adapter<GetDirectSellDlocalErrorQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDirectSellDlocalErrorQuery {
      // Reading always fails, because this adapter serves the query's input variables, which do
      // not occur in a response.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDirectSellDlocalErrorQuery
    ) {
        // operationId is written through the String scalar adapter; the caller begins and ends the
        // variables object.
        writer.name("operationId")
        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.operationId)
    }
}
