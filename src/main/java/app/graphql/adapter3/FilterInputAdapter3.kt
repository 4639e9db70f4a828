/*
 * Serializes the variables of AvailableOperationsQuery. The adapter only writes, and reading such
 * an object fails with an error because it is an input.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.adapter4.PeerTransferFilterInputAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object FilterInputAdapter3 : Adapter<AvailableOperationsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery =
            error("Input type used in output position")

    /**
     * The filter key is written only when the value is Optional.Present, so an absent filter
     * leaves that key out of the object. Present(null) writes an explicit null through the
     * nullable wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOperationsQuery) {
        if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("filter")
            PeerTransferFilterInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
    }
}
