/*
 * Decodes and encodes the ValridorDirectAdd fragment of GetValridorDirectAddOperationDetailsQuery,
 * which has a required valridorFee and an optional valridorTransferId string. fromJson reads
 * incoming names until selectName returns an index outside 0–1, then returns the result straight
 * from that branch. toJson writes both fields in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery.OnOperations__ValridorDirectAdd as GetValridorDirectAddOnOperationsValridorDirectAdd
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.schema.StringType

/**
 * Codec for the direct-add details. valridorFee is untyped and decoded by AnyAdapter.
 */
object ValridorFeeAdapter : Adapter<GetValridorDirectAddOnOperationsValridorDirectAdd> {
    /**
     * Indexes 0 and 1 are fromJson's case labels, so the two must stay in step.
     */
    val RESPONSE_NAMES = listOf("valridorFee", "valridorTransferId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValridorDirectAddOnOperationsValridorDirectAdd {
        var valridorFee: Any? = null
        var valridorTransferId: String? = null
        // If "valridorFee" never appears, the return in the else branch hits !! and throws
        // NullPointerException. A missing valridorTransferId simply stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> valridorFee = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> valridorTransferId = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> return GetValridorDirectAddOnOperationsValridorDirectAdd(valridorFee = valridorFee!!, valridorTransferId = valridorTransferId)
            }
        }
    }

    /**
     * Both names are always written, with no object start or end, so the caller must open and
     * close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValridorDirectAddOnOperationsValridorDirectAdd) {
        writer.name("valridorFee")
        AnyAdapter.toJson(writer, customScalarAdapters, value.valridorFee)
        writer.name("valridorTransferId")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.valridorTransferId)
    }
}
