package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.MakeJaltaTorCardMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAdapter2 : b_2<MakeJaltaTorCardMutation.MakeJaltaTorCardPayload> {
    /**
     * All three fields are required; keys may come in any order because each is matched by its
     * index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): MakeJaltaTorCardMutation.MakeJaltaTorCardPayload {
        var operationIdMember: String? = null
        var sourceAmountMember: Any? = null
        var userIdMember: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationIdMember = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // any JSON value
                1 -> sourceAmountMember = d_2.g.fromJson(reader, customScalarAdapters)
                2 -> userIdMember = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field makes the matching !! throw, so a partial payload never builds.
        return MakeJaltaTorCardMutation.MakeJaltaTorCardPayload(
            operationId = operationIdMember!!,
            sourceAmount = sourceAmountMember!!,
            userId = userIdMember!!
        )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: MakeJaltaTorCardMutation.MakeJaltaTorCardPayload) {
        writer.name("operationId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
        writer.name("sourceAmount")
        d_2.g.toJson(writer, customScalarAdapters, value.sourceAmount)
        writer.name("userId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.userId)
    }

    /**
     * Indices 0, 1 and 2 in the read loop depend on this order; reordering the names changes which
     * field each value goes to.
     */
    val RESPONSE_NAMES = listOf("operationId", "sourceAmount", "userId")
}
