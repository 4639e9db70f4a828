package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.MakeJaltaTorCardMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MakeJaltaTorCardAdapter : b_2<MakeJaltaTorCardMutation.MakeJaltaTorCardData> {
    /**
     * The payload is nullable; a JSON null or a missing key both give a null field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): MakeJaltaTorCardMutation.MakeJaltaTorCardData {
        var makeJaltaTorCardMember: MakeJaltaTorCardMutation.MakeJaltaTorCardPayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable object read through OperationAdapter2, not buffered
                0 -> makeJaltaTorCardMember = d_2.b(d_2.d(OperationAdapter2, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MakeJaltaTorCardMutation.MakeJaltaTorCardData(
            makeJaltaTorCard = makeJaltaTorCardMember
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: MakeJaltaTorCardMutation.MakeJaltaTorCardData) {
        writer.name("makeJaltaTorCard")
        // The same wrapped adapter is used for writing, so reading and writing stay symmetric.
        d_2.b(d_2.d(OperationAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.makeJaltaTorCard)
    }

    val RESPONSE_NAMES = listOf("makeJaltaTorCard")
}
