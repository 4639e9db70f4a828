/*
 * Writes the idOrHash variable of GetStellarDirectWithdrawOperationDetailsQuery as a string;
 * fromJson always throws, so the adapter can only serialise.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType

object IdOrHashInputAdapter2 : Adapter<GetStellarDirectWithdrawOperationDetailsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectWithdrawOperationDetailsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStellarDirectWithdrawOperationDetailsQuery) {
        writer.name("idOrHash")
        // The string adapter is whatever customScalarAdapters returns for StringType.type at the
        // time of the call, so that adapter decides how the value is written.
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
    }
}
