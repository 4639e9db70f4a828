package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPixKeyInfoQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes only the dictKey variable of GetPixKeyInfoQuery; this type is never decoded from a
 * response.
 */
object DictKeyInputAdapter : b_2<GetPixKeyInfoQuery> {
    /**
     * fromJson always throws, since this type is only ever written out as input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPixKeyInfoQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: x_2,
      value: GetPixKeyInfoQuery,
    ) {
      writer.name("dictKey")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.dictKey)
    }
}
