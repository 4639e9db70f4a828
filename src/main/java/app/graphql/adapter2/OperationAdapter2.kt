/*
 * Reads and writes the payload object returned by the MakeJaltaTorCard mutation. Its three
 * required fields are operationId and userId, both StringType scalars, and sourceAmount, an
 * arbitrary JSON value. MakeJaltaTorCardAdapter reaches it through Adapters.obj, and fromJson
 * opens no object itself, so the reader is already inside the payload object when fromJson starts.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.MakeJaltaTorCardMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationAdapter2 : Adapter<MakeJaltaTorCardMutation.MakeJaltaTorCardPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeJaltaTorCardMutation.MakeJaltaTorCardPayload {
        // All three members start null and each must be set by the loop; a key missing from the
        // response leaves its member null, and the !! in the constructor call then throws
        // NullPointerException.
        var operationIdMember: String? = null
        var sourceAmountMember: Any? = null
        var userIdMember: String? = null
        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 is operationId, 1 is sourceAmount, 2 is userId;
            // keys may arrive in any order, for example userId before operationId, because each
            // index only fills its own member.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationIdMember = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // any JSON value
                1 -> sourceAmountMember = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> userIdMember = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: {"operationId":"a","sourceAmount":5,"userId":"u"} gives a payload with
        // operationId "a", userId "u" and sourceAmount set to whatever AnyAdapter produced for 5.
        return MakeJaltaTorCardMutation.MakeJaltaTorCardPayload(
            operationId = operationIdMember!!,
            sourceAmount = sourceAmountMember!!,
            userId = userIdMember!!
        )
    }

    /**
     * Writes all three fields every time, in RESPONSE_NAMES order, without enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeJaltaTorCardMutation.MakeJaltaTorCardPayload) {
        writer.name("operationId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
        writer.name("sourceAmount")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceAmount)
        writer.name("userId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.userId)
    }

    /**
     * This order fixes the indexes that the when in fromJson matches on; reordering it without
     * changing the branches would store values in the wrong members.
     */
    val RESPONSE_NAMES = listOf("operationId", "sourceAmount", "userId")
}
