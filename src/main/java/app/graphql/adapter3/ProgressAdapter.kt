/*
 * Converts the data of GetDirectSellDlocalErrorQuery, whose single getDirectSellDlocalProgress
 * field is an optional object handled by OperationErrorsAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetDirectSellDlocalErrorQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

object ProgressAdapter : Adapter<GetDirectSellDlocalErrorQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDirectSellDlocalErrorQuery.Data {
        var TmpGetDirectSellDlocalErrorData_getDirectSellDlocalProgress: GetDirectSellDlocalErrorQuery.GetDirectSellDlocalProgress? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any selectName result other than 0, the index of getDirectSellDlocalProgress,
                // ends the loop.
                0 -> TmpGetDirectSellDlocalErrorData_getDirectSellDlocalProgress = Adapters.nullable(Adapters.obj(OperationErrorsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike CaptchaAdapter there is no !! here, so a field that is null or never read gives
        // Data with getDirectSellDlocalProgress = null instead of failing.
        return GetDirectSellDlocalErrorQuery.Data(
                getDirectSellDlocalProgress = TmpGetDirectSellDlocalErrorData_getDirectSellDlocalProgress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDirectSellDlocalErrorQuery.Data) {
        // The name is written even when the value is null, and the nullable wrapper handles the
        // value.
        writer.name("getDirectSellDlocalProgress")
        Adapters.nullable(Adapters.obj(OperationErrorsAdapter)).toJson(writer, customScalarAdapters, value.getDirectSellDlocalProgress)
    }

    val RESPONSE_NAMES: List<String> = listOf("getDirectSellDlocalProgress")
}
