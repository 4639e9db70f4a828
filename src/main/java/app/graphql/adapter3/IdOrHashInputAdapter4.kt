/*
 * Serializes the idOrHash variable of GetDlocalDirectWithdrawOperationDetailsQuery as a String
 * through the adapter registered for StringType; it can write but not read.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOrHashInputAdapter4 : Adapter<GetDlocalDirectWithdrawOperationDetailsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDlocalDirectWithdrawOperationDetailsQuery {
        // Any call to fromJson throws, so this adapter cannot parse a value back.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDlocalDirectWithdrawOperationDetailsQuery) {
        // Only the name and value are written here, so the caller must already have begun the
        // enclosing object.
        writer.name("idOrHash")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
    }
}
