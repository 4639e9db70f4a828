/*
 * Converts a fee record with a fixed fee, a variable fee, a payment-method id and a user id to and
 * from JSON. fromJson collects the four values by their index in RESPONSE_NAMES in whatever order
 * they arrive. Once no listed name remains, it requires all four. toJson writes them in list
 * order. paymentMethodId is read as the String scalar and userId as the UUID scalar, so the two
 * ids use different custom adapters.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.DirectFees
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType
import app.schema.UuidType

/**
 * Adapter for [DirectFees].
 */
object FeeStructureAdapter : Adapter<DirectFees> {

    /**
     * All four fields are mandatory. The non-null DoubleAdapter and the !! checks below mean that,
     * for example, input carrying fixedFee 1.5, paymentMethodId and variableFee 0.02 but no userId
     * throws NullPointerException instead of returning partial fees.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectFees {
        var fixedFee: Double? = null
        var paymentMethodId: String? = null
        var userId: String? = null
        var variableFee: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fixedFee = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> paymentMethodId =
                    customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

                2 -> userId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                3 -> variableFee = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return DirectFees(
                    fixedFee = fixedFee!!,
                    paymentMethodId = paymentMethodId!!,
                    userId = userId!!,
                    variableFee = variableFee!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectFees) {
        writer.name("fixedFee")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.fixedFee)
        writer.name("paymentMethodId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodId)
        writer.name("userId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.userId)
        writer.name("variableFee")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.variableFee)
    }

    /**
     * The when branches in fromJson match these positions, so fixedFee must stay at 0 and
     * variableFee at 3.
     */
    val RESPONSE_NAMES = listOf("fixedFee", "paymentMethodId", "userId", "variableFee")
}
