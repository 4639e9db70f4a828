package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IsPeerIdentityQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * IdentityInputAdapter - Input type adapter for IsPeerIdentityQuery
 *
 * Input types only support toJson (sending data to server).
 * fromJson is not supported (throws IllegalStateException if called).
 */
object IdentityInputAdapter : Adapter<IsPeerIdentityQuery> {

    /**
     * Reading always fails here; this adapter is used only to write the query's values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsPeerIdentityQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsPeerIdentityQuery) {
        // Both values are written with the String scalar adapter, identityValue first and then
        // operationId.
        writer.name("identityValue")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.identityValue)
        writer.name("operationId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
    }
}
