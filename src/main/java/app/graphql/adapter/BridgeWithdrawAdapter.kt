/*
 * Converts a withdrawal payment-method object between JSON and DirectWithdrawCategory in both
 * directions. fromJson keeps each value under its position in RESPONSE_NAMES and builds the object
 * once the reader offers no further listed name. toJson writes the same two fields in list order.
 * Both strings go through the custom scalar adapters registered for the UUID and String schema
 * types.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.DirectWithdrawCategory
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.schema.StringType
import app.schema.UuidType

/**
 * Adapter for [DirectWithdrawCategory].
 */
object BridgeWithdrawAdapter : Adapter<DirectWithdrawCategory> {

    /**
     * Fields may arrive in any order, and the loop only returns when selectName gives a result
     * other than 0 or 1. If id never appears, id!! throws NullPointerException. If
     * bridgeWithdrawPaymentMethod is absent or JSON null, it stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectWithdrawCategory {
        var id: String? = null
        var bridgeWithdrawPaymentMethod: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> bridgeWithdrawPaymentMethod =
                    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)

                else -> return DirectWithdrawCategory(
                    id = id!!,
                    bridgeWithdrawPaymentMethod = bridgeWithdrawPaymentMethod
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectWithdrawCategory) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("bridgeWithdrawPaymentMethod")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(
            writer,
            customScalarAdapters,
            value.bridgeWithdrawPaymentMethod
        )
    }

    /**
     * Each name's position is the number matched in fromJson's when branches, so reordering this
     * list remaps the fields.
     */
    val RESPONSE_NAMES = listOf("id", "bridgeWithdrawPaymentMethod")
}
