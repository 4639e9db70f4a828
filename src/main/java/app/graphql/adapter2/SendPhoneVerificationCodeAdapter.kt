package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.SendPhoneVerificationCodeMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendPhoneVerificationCodeAdapter : b_2<SendPhoneVerificationCodeMutation.Data> {
    /**
     * Reads the nullable result object through ViewerPhoneStatusAdapter; a missing key leaves it
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): SendPhoneVerificationCodeMutation.Data {
        var sendPhoneVerificationCodeMember: SendPhoneVerificationCodeMutation.SendPhoneVerificationCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable object read through ViewerPhoneStatusAdapter, not buffered
                0 -> sendPhoneVerificationCodeMember = d_2.b(d_2.d(ViewerPhoneStatusAdapter, false, 1, null)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        return SendPhoneVerificationCodeMutation.Data(
            sendPhoneVerificationCode = sendPhoneVerificationCodeMember
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: SendPhoneVerificationCodeMutation.Data) {
        writer.name("sendPhoneVerificationCode")
        // Writing uses the same wrapping as reading, so a null result is written as JSON null.
        d_2.b(d_2.d(ViewerPhoneStatusAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
                value.sendPhoneVerificationCode)
    }

    /**
     * The read loop's index 0 relies on this being the first name.
     */
    val RESPONSE_NAMES = listOf("sendPhoneVerificationCode")
}
