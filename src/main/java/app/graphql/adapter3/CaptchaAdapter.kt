/*
 * Converts the response data of CheckSendOperationCaptchaRequirementQuery to and from JSON. Its
 * single captchaIsRequired field is handed to SendOperationAdapter through Adapters.obj in both
 * directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

object CaptchaAdapter : Adapter<CheckSendOperationCaptchaRequirementQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSendOperationCaptchaRequirementQuery.Data {
        var TmpCaptchaRequirementData_captchaIsRequired: CheckSendOperationCaptchaRequirementQuery.CaptchaIsRequired? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the position of "captchaIsRequired" in RESPONSE_NAMES, and any other
                // result from selectName ends the loop.
                0 -> TmpCaptchaRequirementData_captchaIsRequired = Adapters.obj(SendOperationAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if it was never read or was read as null, the !! throws a
        // NullPointerException instead of building Data.
        return CheckSendOperationCaptchaRequirementQuery.Data(
                captchaIsRequired = TmpCaptchaRequirementData_captchaIsRequired!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckSendOperationCaptchaRequirementQuery.Data) {
        writer.name("captchaIsRequired")
        Adapters.obj(SendOperationAdapter).toJson(writer, customScalarAdapters, value.captchaIsRequired)
    }

    /**
     * selectName returns positions in this list, and the when branches are keyed by those
     * positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("captchaIsRequired")
}
