/*
 * Converts the avatar-only Profile selection of GetPaymentOperationDetailsQuery to and from JSON.
 * fromJson reads fields by name into a local until the reader reports no listed name, and toJson
 * writes the same single field back.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object AvatarAdapter : Adapter<GetPaymentOperationDetailsQuery.Profile> {
    /**
     * The position of each name is the index selectName returns, so "avatar" is handled by branch
     * 0 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("avatar")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPaymentOperationDetailsQuery.Profile {
        var avatar: String? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The String adapter is wrapped in nullable, so a null avatar gives a Profile with
                // avatar = null instead of failing, and an absent one also stays null.
                0 -> avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
                    .fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }

        return GetPaymentOperationDetailsQuery.Profile(
            avatar = avatar
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPaymentOperationDetailsQuery.Profile
    ) {
        writer.name("avatar")
            .also { Adapters.nullable(
                customScalarAdapters.responseAdapterFor<String>(StringType.type)).apply {
                    toJson(writer, customScalarAdapters, value.avatar)
                } }
    }
}
