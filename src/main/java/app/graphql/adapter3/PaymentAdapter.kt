/*
 * Converts the Payments__Purchase fragment of GetPaymentOperationDetailsQuery between JSON and
 * OnPayments__Purchase. fromJson collects each of the twelve fields into a nullable local as
 * selectName reports its index in RESPONSE_NAMES, then builds the object once the loop ends and
 * fails on any missing required field. toJson writes every field back in the same order. Nested
 * objects go to ProfileResponseAdapter and InvoiceLineAdapter, status goes to HashScalarAdapter,
 * and scalars go to adapters looked up in customScalarAdapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.HashScalarAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.schema.DateTimeScalar
import app.schema.PaymentStatus
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object PaymentAdapter : Adapter<GetPaymentOperationDetailsQuery.OnPayments__Purchase> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.OnPayments__Purchase {
        // Each local starts as null and stays null unless its name is read, which is how the !!
        // checks in the constructor call detect fields the response left out.
        var TmpOnPaymentsPurchase_id: String? = null
        var TmpOnPaymentsPurchase_createdAt: Date? = null
        var TmpOnPaymentsPurchase_updatedAt: Date? = null
        var TmpOnPaymentsPurchase_partner: GetPaymentOperationDetailsQuery.Partner? = null
        var TmpOnPaymentsPurchase_status: PaymentStatus? = null
        var TmpOnPaymentsPurchase_code: String? = null
        var TmpOnPaymentsPurchase_amount: Any? = null
        var TmpOnPaymentsPurchase_description: String? = null
        var TmpOnPaymentsPurchase_confirmationUri: String? = null
        var TmpOnPaymentsPurchase_cancelUri: String? = null
        var TmpOnPaymentsPurchase_purchaseItems: List<GetPaymentOperationDetailsQuery.PurchaseItem>? = null
        var TmpOnPaymentsPurchase_failureReason: String? = null

        // Each pass reads one field by its index; for example, a result of 5 means "code", which
        // is read as a String, and any unlisted result breaks out.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is typed as a String in Kotlin, but it is decoded by whatever adapter
                // customScalarAdapters holds for UuidType.type.
                0 -> TmpOnPaymentsPurchase_id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                // createdAt and updatedAt are wrapped in Adapters.nullable, so a JSON null is
                // accepted and becomes a null Date.
                1 -> TmpOnPaymentsPurchase_createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                2 -> TmpOnPaymentsPurchase_updatedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // partner is a nested object, and Adapters.obj hands its contents to
                // ProfileResponseAdapter.
                3 -> TmpOnPaymentsPurchase_partner = Adapters.obj(ProfileResponseAdapter).fromJson(reader, customScalarAdapters)
                // status is a PaymentStatus read through HashScalarAdapter rather than through
                // customScalarAdapters.
                4 -> TmpOnPaymentsPurchase_status = HashScalarAdapter.fromJson(reader, customScalarAdapters)
                5 -> TmpOnPaymentsPurchase_code = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // amount is read with Adapters.AnyAdapter and kept as Any, so its runtime type depends on
                // that adapter.
                6 -> TmpOnPaymentsPurchase_amount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> TmpOnPaymentsPurchase_description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                8 -> TmpOnPaymentsPurchase_confirmationUri = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                9 -> TmpOnPaymentsPurchase_cancelUri = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                // The list may be null; its items may not.
                10 -> TmpOnPaymentsPurchase_purchaseItems = Adapters.nullable(Adapters.list(Adapters.obj(InvoiceLineAdapter))).fromJson(reader, customScalarAdapters)
                // failureReason is the only nullable String among the fields.
                11 -> TmpOnPaymentsPurchase_failureReason = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Eight fields use !!: id, partner, status, code, amount, description, confirmationUri and
        // cancelUri. If any of them was never read or was read as null, this throws a
        // NullPointerException. createdAt, updatedAt, purchaseItems and failureReason may stay
        // null.
        return GetPaymentOperationDetailsQuery.OnPayments__Purchase(
                id = TmpOnPaymentsPurchase_id!!,
                createdAt = TmpOnPaymentsPurchase_createdAt,
                updatedAt = TmpOnPaymentsPurchase_updatedAt,
                partner = TmpOnPaymentsPurchase_partner!!,
                status = TmpOnPaymentsPurchase_status!!,
                code = TmpOnPaymentsPurchase_code!!,
                amount = TmpOnPaymentsPurchase_amount!!,
                description = TmpOnPaymentsPurchase_description!!,
                confirmationUri = TmpOnPaymentsPurchase_confirmationUri!!,
                cancelUri = TmpOnPaymentsPurchase_cancelUri!!,
                purchaseItems = TmpOnPaymentsPurchase_purchaseItems,
                failureReason = TmpOnPaymentsPurchase_failureReason
        )
    }

    /**
     * Field names are written in RESPONSE_NAMES order without opening or closing an object, so the
     * caller supplies the enclosing object. Each name is written even when its value is null, and
     * the null is left to the Adapters.nullable wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentOperationDetailsQuery.OnPayments__Purchase) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

        writer.name("createdAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("updatedAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.updatedAt)

        writer.name("partner")
        Adapters.obj(ProfileResponseAdapter).toJson(writer, customScalarAdapters, value.partner)

        writer.name("status")
        // The same HashScalarAdapter that read status in fromJson writes it here, through
        // writeValue.
        HashScalarAdapter.writeValue(writer, customScalarAdapters, value.status)

        writer.name("code")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.code)

        writer.name("amount")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("description")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)

        writer.name("confirmationUri")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.confirmationUri)

        writer.name("cancelUri")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.cancelUri)

        writer.name("purchaseItems")
        Adapters.nullable(Adapters.list(Adapters.obj(InvoiceLineAdapter))).toJson(writer, customScalarAdapters, value.purchaseItems)

        writer.name("failureReason")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.failureReason)
    }

    /**
     * These positions are the indices the when branches use, from 0 for "id" up to 11 for
     * "failureReason". Inserting a name shifts every later index, so the branches must be
     * renumbered along with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "updatedAt", "partner", "status", "code", "amount", "description", "confirmationUri", "cancelUri", "purchaseItems", "failureReason")
}
