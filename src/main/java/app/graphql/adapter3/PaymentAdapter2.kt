/*
 * Converts GetPurchaseQuery.Purchase to and from JSON. fromJson fills one nullable local per field
 * as selectName matches names, in any order. It then builds the Purchase, asserting non-null on
 * every field except createdAt, updatedAt and purchaseItems. The partner is handled by
 * NamedUserAdapter, each purchase item by CartLineAdapter, and status by HashScalarAdapter. toJson
 * writes all eleven names in list order with the same adapters used for reading.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.HashScalarAdapter
import app.graphql.operations.GetPurchaseQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DateTimeScalar
import app.schema.PaymentStatus
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object PaymentAdapter2 : Adapter<GetPurchaseQuery.Purchase> {
    /**
     * Each name's position is its branch number in fromJson: "id" is 0, "status" is 4 and
     * "purchaseItems" is 10. Adding or reordering names therefore requires renumbering the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "updatedAt", "partner",
        "status", "code", "amount", "description", "confirmationUri", "cancelUri", "purchaseItems")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPurchaseQuery.Purchase {
        var id_: String? = null
        var createdAt_: Date? = null
        var updatedAt_: Date? = null
        var partner_: GetPurchaseQuery.Partner? = null
        var status: PaymentStatus? = null
        var code_: String? = null
        // amount holds whatever value Adapters.AnyAdapter returns, with no fixed type.
        var amount_: kotlin.Any? = null
        var description_: String? = null
        var confirmationUri_: String? = null
        var cancelUri_: String? = null
        var purchaseItems_: List<GetPurchaseQuery.PurchaseItem?>? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read with the UUID scalar adapter but is stored as a String.
                0 -> id_ = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> createdAt_ = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type))
                    .fromJson(reader, customScalarAdapters)
                2 -> updatedAt_ = Adapters.nullable(
                    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // partner has no nullable wrapper, unlike the dates above, which matches the
                // partner_!! check when the Purchase is built.
                3 -> partner_ = Adapters.obj(NamedUserAdapter, false).fromJson(reader, customScalarAdapters)
                4 -> status = HashScalarAdapter.fromJson(reader, customScalarAdapters)
                5 -> code_ = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                6 -> amount_ = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> description_ = customScalarAdapters.responseAdapterFor<String>(StringType.type)
                    .fromJson(reader, customScalarAdapters)
                8 -> confirmationUri_ = customScalarAdapters.responseAdapterFor<String>(StringType.type)
                    .fromJson(reader, customScalarAdapters)
                9 -> cancelUri_ = customScalarAdapters.responseAdapterFor<String>(StringType.type)
                    .fromJson(reader, customScalarAdapters)
                // There are two layers of nullability: the whole list may be null, and each
                // element may be null. For example, [{...}, null] gives a two-element list whose
                // second entry is null, and a null list leaves purchaseItems null.
                10 -> purchaseItems_ = Adapters.nullable(
                    Adapters.list(Adapters.nullable(Adapters.obj(CartLineAdapter, false)))
                ).fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }

        // Any required field that was absent throws NullPointerException here. createdAt,
        // updatedAt and purchaseItems are passed through unchanged and may stay null.
        return GetPurchaseQuery.Purchase(
            id = id_!!,
            createdAt = createdAt_,
            updatedAt = updatedAt_,
            partner = partner_!!,
            status = status!!,
            code = code_!!,
            amount = amount_!!,
            description = description_!!,
            confirmationUri = confirmationUri_!!,
            cancelUri = cancelUri_!!,
            purchaseItems = purchaseItems_
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPurchaseQuery.Purchase
    ) {
        writer.name("id")
            .also { customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id) }
        writer.name("createdAt").also {
            Adapters.nullable(
                customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)
            ).apply {
                toJson(writer, customScalarAdapters, value.createdAt)
            } }
        writer.name("updatedAt")
            .also { Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).apply { toJson(writer, customScalarAdapters, value.updatedAt) } }
        writer.name("partner")
            .also { Adapters.obj(NamedUserAdapter, false).apply { toJson(writer, customScalarAdapters, value.partner) } }
        writer.name("status")
            .also {
                // status is written with writeValue rather than toJson, through the same
                // HashScalarAdapter that read it in fromJson.
                HashScalarAdapter.writeValue(writer, customScalarAdapters, (value.status))
            }
        writer.name("code")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.code) }
        writer.name("amount")
            .also { Adapters.AnyAdapter.apply { toJson(writer, customScalarAdapters, value.amount) } }
        writer.name("description")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description) }
        writer.name("confirmationUri")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.confirmationUri) }
        writer.name("cancelUri")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.cancelUri) }
        // The wrappers mirror the read in fromJson, so a null list and null entries go to the
        // writer as null.
        writer.name("purchaseItems")
            .also { Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartLineAdapter, false))))
                .apply { toJson(writer, customScalarAdapters, value.purchaseItems) } }
    }
}
