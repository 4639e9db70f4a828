/*
 * Serializes the idOrHash variable of BenefitsQuery as a string field; it only writes, since
 * fromJson always fails with an error.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IdOrHashInputAdapter8 : Adapter<BenefitsQuery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitsQuery = error("Input type used in output position")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: BenefitsQuery,
    ) {
        // Only a field name is written, so the caller must already have opened the enclosing JSON
        // object.
        writer.name("idOrHash")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
    }
}
