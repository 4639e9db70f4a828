/*
 * Maps one payment-method entry of SelsaRenFilterModalQuery to MyPaymentMethodsInstance and back.
 * fromJson collects id, the default flag, an optional nested version object and __typename into
 * locals, then checks the three required ones with !!. toJson writes the four keys in the same
 * order as RESPONSE_NAMES. On both sides the nested version is delegated to CategoryDataAdapter
 * through obj and nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.SelsaRenFilterModalQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object MarkedDefaultItemAdapter : Adapter<SelsaRenFilterModalQuery.MyPaymentMethodsInstance> {
    val RESPONSE_NAMES = listOf("id", "markedAsDefault", "version", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelsaRenFilterModalQuery.MyPaymentMethodsInstance {
        var id: String? = null
        var markedAsDefault: Boolean? = null
        var version: SelsaRenFilterModalQuery.Version? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The id is read with the UUID custom scalar adapter but kept as a plain String,
                // so the adapter registered for UuidType in customScalarAdapters must produce a
                // String.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> markedAsDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> version = Adapters.nullable(Adapters.obj(CategoryDataAdapter)).fromJson(reader, customScalarAdapters)
                3 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only version may be absent; a missing id, markedAsDefault or __typename makes the
        // matching !! throw a NullPointerException.
        return SelsaRenFilterModalQuery.MyPaymentMethodsInstance(
                id = id!!,
                markedAsDefault = markedAsDefault!!,
                version = version,
                __typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelsaRenFilterModalQuery.MyPaymentMethodsInstance) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("markedAsDefault")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.markedAsDefault)
        writer.name("version")
        Adapters.nullable(Adapters.obj(CategoryDataAdapter)).toJson(writer, customScalarAdapters, value.version)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}
