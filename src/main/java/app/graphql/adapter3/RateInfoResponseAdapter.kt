/*
 * Maps BenefitsQuery.RateInfoData as a __typename plus the fields that FeeBreakdownAdapter reads
 * from the same object. fromJson scans for __typename, rewinds and delegates, while toJson writes
 * __typename and then lets FeeBreakdownAdapter write the rest into the object the caller opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.FeeBreakdownAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object RateInfoResponseAdapter: Adapter<BenefitsQuery.RateInfoData> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitsQuery.RateInfoData {
        var _typename: kotlin.String? = null
        // Any index other than 0 stops the scan, so only __typename is taken in this pass.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // Rewinds the object before FeeBreakdownAdapter reads it again; the two calls must keep this order.
        reader.rewind()
        val rateInfo = FeeBreakdownAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes __typename required: a missing one throws NullPointerException after
        // FeeBreakdownAdapter has already read the object.
        return BenefitsQuery.RateInfoData(_typename!!, rateInfo)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitsQuery.RateInfoData) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        FeeBreakdownAdapter.toJson(writer, customScalarAdapters, value.rateInfo)
    }
}
