/*
 * Converts a payment method category between JSON and PaymentMethodInstanceWithSiblings.Category.
 * fromJson pulls fields through reader.selectName against RESPONSE_NAMES and builds the Category
 * once the loop stops, while toJson writes the same fields in that list's order. The nested parent
 * is handed to TagAdapter as a nullable object. id goes through the UuidType scalar adapter and
 * the text fields through StringType.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object CategoryAdapter : Adapter<PaymentMethodInstanceWithSiblings.Category> {
    /**
     * selectName's result indexes this list, and fromJson's when branches hard-code 0 to 3, so
     * reordering or adding names must be mirrored there.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "translationTag",
        "parent",
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): app.graphql.adapter.PaymentMethodInstanceWithSiblings.Category {
        // Fields start null so a missing key shows up after the loop; a key seen twice keeps its
        // last value.
        var id: String? = null
        var translationTag: String? = null
        var parent: app.graphql.adapter.PaymentMethodInstanceWithSiblings.Parent? = null
        var __typename: String? = null
        while (true) {
            // Any return other than 0 to 3 ends the loop, so fields not read by then stay null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> translationTag =
                    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                2 -> parent =
                    Adapters.nullable(Adapters.obj(TagAdapter)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                3 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // id and __typename are required: if either never arrived, !! throws NullPointerException,
        // whereas translationTag and parent may stay null.
        return app.graphql.adapter.PaymentMethodInstanceWithSiblings.Category(
            id = id!!,
            translationTag = translationTag,
            parent = parent,
            __typename = __typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentMethodInstanceWithSiblings.Category
    ) {
        // Only name/value pairs are written, with no beginObject or endObject, so the caller must
        // open and close the enclosing object.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("translationTag")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(
            writer,
            customScalarAdapters,
            value.translationTag
        )
        writer.name("parent")
        Adapters.nullable(Adapters.obj(TagAdapter)).toJson(
            writer,
            customScalarAdapters,
            value.parent
        )
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}
