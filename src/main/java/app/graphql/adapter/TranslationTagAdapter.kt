package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the Category object holding an id and an optional translationTag.
 */
object TranslationTagAdapter : b_2<OperationPaymentMethodInstance.Category> {
    /**
     * Indices in the when below follow this list's order, so keep the two in step.
     */
    val RESPONSE_NAMES = listOf("id", "translationTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): OperationPaymentMethodInstance.Category {
        var id: String? = null
        var translationTag: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // d_2.b wraps the String adapter so a JSON null yields a null translationTag
                // instead of failing.
                1 -> translationTag = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OperationPaymentMethodInstance.Category(
            id = id!!,
            translationTag = translationTag,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: OperationPaymentMethodInstance.Category) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("translationTag")
        d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
    }
}
