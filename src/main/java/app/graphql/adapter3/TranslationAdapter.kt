/*
 * Converts one child of PaymentMethodFormCategoryChildrenQuery: a required id decoded through the
 * UuidType scalar adapter and an optional translationTag string. Reading fills both locals by
 * their RESPONSE_NAMES index before building Child, and writing emits the two fields in the same
 * order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PaymentMethodFormCategoryChildrenQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import app.schema.UuidType

object TranslationAdapter : Adapter<PaymentMethodFormCategoryChildrenQuery.Child> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodFormCategoryChildrenQuery.Child {
        var TmpChild_id: String? = null
        var TmpChild_translationTag: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is typed as a String in Kotlin, but its decoding is left to whatever adapter
                // customScalarAdapters holds for UuidType.type.
                0 -> TmpChild_id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> TmpChild_translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id was never read, the !! throws a NullPointerException, while a missing
        // translationTag simply stays null; an object with only "id" gives translationTag = null.
        return PaymentMethodFormCategoryChildrenQuery.Child(
            id = TmpChild_id!!,
            translationTag = TmpChild_translationTag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodFormCategoryChildrenQuery.Child) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

        writer.name("translationTag")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "translationTag")
}
