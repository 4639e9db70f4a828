/*
 * Converts the data of SignupStatusQuery, which holds one optional bridgeRetailUserSignupStatus
 * object read and written through CustomerStatusAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.SignupStatusQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

object SignupStatusAdapter : Adapter<SignupStatusQuery.SignupStatusData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupStatusQuery.SignupStatusData {
        var TmpSignupStatusData_bridgeRetailUserSignupStatus: SignupStatusQuery.SignupStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is bridgeRetailUserSignupStatus, and Adapters.nullable lets a JSON null
                // through as a null value.
                0 -> TmpSignupStatusData_bridgeRetailUserSignupStatus = Adapters.nullable(Adapters.obj(CustomerStatusAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nothing is required here: a response with no matching field still yields
        // SignupStatusData, with bridgeRetailUserSignupStatus set to null.
        return SignupStatusQuery.SignupStatusData(
                bridgeRetailUserSignupStatus = TmpSignupStatusData_bridgeRetailUserSignupStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupStatusQuery.SignupStatusData) {
        writer.name("bridgeRetailUserSignupStatus")
        Adapters.nullable(Adapters.obj(CustomerStatusAdapter)).toJson(writer, customScalarAdapters, value.bridgeRetailUserSignupStatus)
    }

    /**
     * This single entry's index 0 is the only branch the when handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("bridgeRetailUserSignupStatus")
}
