/*
 * Serializes the variables of SearchPaymentMethodCategoryByDepthQuery into a JSON object, and
 * fromJson always throws IllegalStateException, so this adapter only writes. categoryId is written
 * unconditionally. Each of the other four fields is written only when it is Optional.Present, so
 * an absent value leaves its key out entirely instead of sending null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.StringType

object CategoryFilterInputAdapter : Adapter<SearchPaymentMethodCategoryByDepthQuery>  {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPaymentMethodCategoryByDepthQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * For example, with operationType Present holding null and orderBy Absent, the output has
     * categoryId, then the operationType name with the null passed to the nullable adapter, and no
     * orderBy key at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPaymentMethodCategoryByDepthQuery) {
        writer.name("categoryId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.categoryId)
        
        if (value.operationType is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("operationType")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.operationType)
        }
        if (value.restrictions is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("restrictions")
            // restrictions may be null as a whole, and each entry inside the list may also be
            // null.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.restrictions)
        }
        if (value.orderBy is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("orderBy")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.orderBy)
        }
        if (value.unlisted is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("unlisted")
            Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.unlisted)
        }
    }
}
