/*
 * Reads and writes GetVerificationCodeQuery Data, whose single nullable field getVerificationCode
 * is a nested object converted by VerifiedProfileAdapter. fromJson loops until selectName returns
 * anything but 0, and toJson writes the one field under the same name with the same wrapping used
 * for reading.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetVerificationCodeQuery.Data as GetVerificationCodeData
import app.graphql.operations.GetVerificationCodeQuery.GetVerificationCode as VerificationCode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationCodeResultAdapter : Adapter<GetVerificationCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVerificationCodeData {
        var getVerificationCode: VerificationCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key is absent the field stays null; if the key repeats, the later object
                // replaces the earlier one.
                0 -> getVerificationCode = Adapters.nullable(Adapters.obj(VerifiedProfileAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetVerificationCodeData(
            getVerificationCode = getVerificationCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVerificationCodeData) {
        writer.name("getVerificationCode")
        Adapters.nullable(Adapters.obj(VerifiedProfileAdapter)).toJson(writer, customScalarAdapters, value.getVerificationCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("getVerificationCode")
}
