/*
 * Converts a payment-form category between its JSON response object and the Category model, in
 * both directions. fromJson walks the object's keys and fills one local per entry of
 * RESPONSE_NAMES, then builds Category once the loop ends. toJson writes the same four keys back
 * in list order. Each version entry goes through SchemaInstancesAdapter on both sides, so a type
 * change to any field has to be made in fromJson and toJson together.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.graphql.operations.PaymentMethodFormCategoryQuery.Category
import app.graphql.operations.PaymentMethodFormCategoryQuery.Version
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BankSelectionAdapter : Adapter<PaymentMethodFormCategoryQuery.Category> {
    /**
     * The position of each key sets the index the when branches in fromJson match: id is 0,
     * translationTag 1, lazyBankSelection 2, versions 3. Reordering this list without renumbering
     * the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "translationTag",
        "lazyBankSelection",
        "versions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var category_id: String? = null
        var category_translationTag: String? = null
        var category_lazyBankSelection: Boolean? = null
        var category_versions: List<Version?>? = null
        // Keys may arrive in any order, and the loop ends on any selectName result outside 0..3. A
        // key that never appears leaves its local null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> category_id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> category_translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> category_lazyBankSelection = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // versions is a nullable list whose entries may also be null, so a response list
                // of two entries with a null second one reads as a two-element list ending in
                // null.
                3 -> category_versions = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.graphql.adapter3.SchemaInstancesAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is asserted non-null, so a response without id throws NullPointerException here,
        // while the other three fields may stay null.
        return Category(
            id = category_id!!,
            translationTag = category_translationTag,
            lazyBankSelection = category_lazyBankSelection,
            versions = category_versions
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Category
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("translationTag")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
        writer.name("lazyBankSelection")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lazyBankSelection)
        writer.name("versions")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.graphql.adapter3.SchemaInstancesAdapter)))).toJson(writer, customScalarAdapters, value.versions)
    }
}
