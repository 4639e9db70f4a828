/*
 * Converts a Parent, which holds an id and an optional nested ParentRef, between JSON and Kotlin.
 * Both directions are keyed by RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IdInput.Parent
import app.graphql.operations.IdInput.ParentRef
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.schema.UuidType

object ParentRefAdapter : Adapter<Parent> {
    val RESPONSE_NAMES = listOf(
        "id",
        "parent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Parent {
        var id: String? = null
        var parent: ParentRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // The nested parent is handed to ParentRef_ParentRefAdapter with false as the obj
                // flag. A JSON null or a missing key leaves parent null, which ends the chain at
                // this level.
                1 -> parent = Adapters.nullable(Adapters.obj(ParentRef_ParentRefAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is required: without an "id" key the !! throws NullPointerException.
        return Parent(
            id = id!!,
            parent = parent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Parent) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("parent")
        Adapters.nullable(Adapters.obj(ParentRef_ParentRefAdapter, false)).toJson(writer, customScalarAdapters, value.parent)
    }
}
