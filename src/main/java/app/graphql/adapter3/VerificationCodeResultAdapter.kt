package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetVerificationCodeQuery.Data as GetVerificationCodeData
import app.graphql.operations.GetVerificationCodeQuery.GetVerificationCode as VerificationCode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This is the root data for the verification-code query. A missing or null getVerificationCode
 * field results in a null value here.
 */
object VerificationCodeResultAdapter : b_2<GetVerificationCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetVerificationCodeData {
        var getVerificationCode: VerificationCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // VerifiedProfileAdapter is used for the nested object, wrapped as nullable.
                0 -> getVerificationCode = d_2.b(d_2.d(VerifiedProfileAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetVerificationCodeData(
            getVerificationCode = getVerificationCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetVerificationCodeData) {
        writer.name("getVerificationCode")
        // The same wrapper chain as fromJson is used here, so a round trip keeps the nested shape
        // unchanged.
        d_2.b(d_2.d(VerifiedProfileAdapter, false)).toJson(writer, customScalarAdapters, value.getVerificationCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("getVerificationCode")
}
