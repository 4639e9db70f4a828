/*
 * Maps JSON to and from OperationPaymentMethodInstance.Category, the object SchemaAdapter reads
 * for category, which holds a required id and an optional translationTag.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TranslationTagAdapter : Adapter<OperationPaymentMethodInstance.Category> {
    /**
     * Positions 0 and 1 in this list are the branch numbers handled in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "translationTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationPaymentMethodInstance.Category {
        var id: String? = null
        var translationTag: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // Adapters.nullable wraps the String adapter so a JSON null yields a null translationTag
                // instead of failing.
                1 -> translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is forced with !!, so a category without id throws a NullPointerException; a missing
        // translationTag key simply leaves that field null.
        return OperationPaymentMethodInstance.Category(
            id = id!!,
            translationTag = translationTag,
        )
    }

    /**
     * Writes both names into an object the caller has opened, writing the translationTag name even
     * when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationPaymentMethodInstance.Category) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("translationTag")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
    }
}
