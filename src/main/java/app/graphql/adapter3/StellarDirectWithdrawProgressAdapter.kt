/*
 * Reads and writes the data root of the Stellar direct-withdraw errors query, whose single field
 * getStellarDirectWithdrawProgress is decoded by OperationErrorsResponseAdapter. fromJson stops at
 * the first selectName result other than 0. It returns the data with that field, or with null if
 * the field was absent or null. toJson always emits the one key and leaves a null value to the
 * nullable wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery.Data as GetStellarDirectWithdrawErrorsData
import app.graphql.operations.GetStellarDirectWithdrawErrorsQuery.GetStellarDirectWithdrawProgress
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object StellarDirectWithdrawProgressAdapter : Adapter<GetStellarDirectWithdrawErrorsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStellarDirectWithdrawErrorsData {
        var getStellarDirectWithdrawProgress: GetStellarDirectWithdrawProgress? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getStellarDirectWithdrawProgress = nullable(obj(
                    OperationErrorsResponseAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetStellarDirectWithdrawErrorsData(getStellarDirectWithdrawProgress)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetStellarDirectWithdrawErrorsData
    ) {
        writer.name("getStellarDirectWithdrawProgress")
        nullable(obj(
            OperationErrorsResponseAdapter)).toJson(writer, customScalarAdapters, value.getStellarDirectWithdrawProgress)
    }

    /**
     * fromJson has a branch only for index 0, so adding a name here without a matching branch
     * would end the read loop at that key.
     */
    val RESPONSE_NAMES = listOf("getStellarDirectWithdrawProgress")
}
