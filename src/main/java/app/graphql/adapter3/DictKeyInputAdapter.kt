/*
 * Writes the dictKey variable of GetPixKeyInfoQuery as a single String-scalar name/value pair;
 * fromJson always throws, since the type is only used as input.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPixKeyInfoQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DictKeyInputAdapter : Adapter<GetPixKeyInfoQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPixKeyInfoQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPixKeyInfoQuery,
    ) {
      // Emits no beginObject or endObject, so the caller must already be inside an open JSON
      // object.
      writer.name("dictKey")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.dictKey)
    }
}
