/*
 * Converts the EnterprisePayin object of GetEnterprisePayinQuery between JSON and its model.
 * fromJson walks the twelve names in RESPONSE_NAMES, stores each matched value in a nullable local
 * and then builds the model; only id is required. Scalars go through custom scalar adapters looked
 * up in customScalarAdapters by schema type. partner, amount and the purchase items are delegated
 * to OperationUserTypeAdapter, AmountAdapter and ItemAdapter. toJson writes all twelve keys in the
 * same order, nulls included.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyScalarAdapter
import app.graphql.operations.GetEnterprisePayinQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DateTimeScalar
import app.schema.EnterprisePayinStatus
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object PaymentAdapter3 : Adapter<GetEnterprisePayinQuery.EnterprisePayin> {
    /**
     * The index of each name here is its branch number in fromJson; for example, "purchaseItems"
     * at position 11 is read by branch 11, so the list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf("id", "createdAt", "updatedAt", "partner", "status", "code", "amount", "description", "confirmationUri", "cancelUri", "failureUri", "purchaseItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnterprisePayinQuery.EnterprisePayin {
        var id: String? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var partner: GetEnterprisePayinQuery.Partner? = null
        var status: EnterprisePayinStatus? = null
        var code: String? = null
        var amount: GetEnterprisePayinQuery.Amount? = null
        var description: String? = null
        var confirmationUri: String? = null
        var cancelUri: String? = null
        var failureUri: String? = null
        var purchaseItems: List<GetEnterprisePayinQuery.PurchaseItem?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read through the UUID scalar adapter as a String and, unlike every other
                // field here, is not wrapped in nullable.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // The two timestamps are java.util.Date values produced by whatever adapter is
                // registered for DateTimeScalar in customScalarAdapters.
                1 -> createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                2 -> updatedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // The obj flag for partner is true, while amount and purchase items use obj
                // without it, and toJson makes the same choice for each field.
                3 -> partner = Adapters.nullable(Adapters.obj(OperationUserTypeAdapter, true)).fromJson(reader, customScalarAdapters)
                // status is typed EnterprisePayinStatus and is decoded by CurrencyScalarAdapter,
                // wrapped as nullable.
                4 -> status = Adapters.nullable(CurrencyScalarAdapter).fromJson(reader, customScalarAdapters)
                5 -> code = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                6 -> amount = Adapters.nullable(Adapters.obj(AmountAdapter)).fromJson(reader, customScalarAdapters)
                7 -> description = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                8 -> confirmationUri = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                9 -> cancelUri = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                10 -> failureUri = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // There are two nullable layers: the whole list may be null, and so may each
                // element, so [{...}, null] yields a two-item list whose second entry is null.
                11 -> purchaseItems = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id carries !!, so a payin without an id throws a NullPointerException, while every
        // other missing key simply becomes null.
        return GetEnterprisePayinQuery.EnterprisePayin(
                id = id!!,
                createdAt = createdAt,
                updatedAt = updatedAt,
                partner = partner,
                status = status,
                code = code,
                amount = amount,
                description = description,
                confirmationUri = confirmationUri,
                cancelUri = cancelUri,
                failureUri = failureUri,
                purchaseItems = purchaseItems
        )
    }

    /**
     * Keys are written even for null properties, in the order of RESPONSE_NAMES, so output read
     * back by fromJson meets the branches in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnterprisePayinQuery.EnterprisePayin) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("partner")
        Adapters.nullable(Adapters.obj(OperationUserTypeAdapter, true)).toJson(writer, customScalarAdapters, value.partner)
        writer.name("status")
        Adapters.nullable(CurrencyScalarAdapter).toJson(writer, customScalarAdapters, value.status)
        writer.name("code")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.code)
        writer.name("amount")
        Adapters.nullable(Adapters.obj(AmountAdapter)).toJson(writer, customScalarAdapters, value.amount)
        writer.name("description")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.description)
        writer.name("confirmationUri")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.confirmationUri)
        writer.name("cancelUri")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.cancelUri)
        writer.name("failureUri")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.failureUri)
        writer.name("purchaseItems")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemAdapter)))).toJson(writer, customScalarAdapters, value.purchaseItems)
    }
}
