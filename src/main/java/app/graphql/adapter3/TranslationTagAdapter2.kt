/*
 * Maps the TranslationTag of the automatic-withdraw query between JSON and Kotlin, with a required
 * UUID id and an optional translationTag string. Both values go through adapters that
 * customScalarAdapters has registered for their schema types: id unwrapped, and translationTag
 * through nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AutomaticWithdrawQuery.TranslationTag
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.schema.StringType
import app.schema.UuidType

object TranslationTagAdapter2 : Adapter<TranslationTag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TranslationTag {
        var id: String? = null
        var translationTag: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the UuidType adapter without nullable, so a present id key is expected
                // to hold a non-null value.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> translationTag = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws NullPointerException if no id key was read, while a missing translationTag
        // just stays null.
        return TranslationTag(id!!, translationTag)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TranslationTag) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("translationTag")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
    }

    val RESPONSE_NAMES = listOf("id", "translationTag")
}
