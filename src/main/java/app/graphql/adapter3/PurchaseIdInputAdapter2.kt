/*
 * Writes a GetEnterprisePayinQuery's purchaseId through the UUID scalar adapter. Any attempt to
 * read one through fromJson throws IllegalStateException.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetEnterprisePayinQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType

object PurchaseIdInputAdapter2 : Adapter<GetEnterprisePayinQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnterprisePayinQuery {
        return throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnterprisePayinQuery
    ) {
        writer.name("purchaseId")
        // No beginObject call happens here, so the writer must already be inside an object when
        // purchaseId is written.
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.purchaseId)
    }
}
