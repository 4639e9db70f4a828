/*
 * Converts the data object of the MakeJaltaTorCard mutation, whose single field is a nullable
 * nested object handed to OperationAdapter2.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.MakeJaltaTorCardMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MakeJaltaTorCardAdapter : Adapter<MakeJaltaTorCardMutation.MakeJaltaTorCardData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeJaltaTorCardMutation.MakeJaltaTorCardData {
        // Remains null when the response omits the key, and Data accepts null for this field.
        var makeJaltaTorCardMember: MakeJaltaTorCardMutation.MakeJaltaTorCardPayload? = null
        while (true) {
            // The fields of the nested object are read by OperationAdapter2, whose required fields
            // can still throw even though this field itself is nullable.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable object read through OperationAdapter2, not buffered
                0 -> makeJaltaTorCardMember = Adapters.nullable(Adapters.obj(OperationAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MakeJaltaTorCardMutation.MakeJaltaTorCardData(
            makeJaltaTorCard = makeJaltaTorCardMember
        )
    }

    /**
     * Writes the key even when the payload is null, using the same wrapper chain as fromJson so
     * that both directions agree.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeJaltaTorCardMutation.MakeJaltaTorCardData) {
        writer.name("makeJaltaTorCard")
        Adapters.nullable(Adapters.obj(OperationAdapter2)).toJson(writer, customScalarAdapters, value.makeJaltaTorCard)
    }

    val RESPONSE_NAMES = listOf("makeJaltaTorCard")
}
