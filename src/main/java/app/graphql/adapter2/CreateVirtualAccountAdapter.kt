package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateVirtualAccountMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateVirtualAccountAdapter : b_2<CreateVirtualAccountMutation.Data> {
    /**
     * Reads the single nullable Boolean result; a missing key leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CreateVirtualAccountMutation.Data {
        var createVirtualAccountMember: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable Boolean
                0 -> createVirtualAccountMember = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateVirtualAccountMutation.Data(
            createVirtualAccount = createVirtualAccountMember
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CreateVirtualAccountMutation.Data) {
        // Null is written as an explicit JSON null, not dropped.
        writer.name("createVirtualAccount")
        d_2.l.toJson(writer, customScalarAdapters, value.createVirtualAccount)
    }

    /**
     * The position here sets the index used in the read loop.
     */
    val RESPONSE_NAMES = listOf("createVirtualAccount")
}
