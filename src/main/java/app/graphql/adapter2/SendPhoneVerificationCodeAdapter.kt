/*
 * Converts the data object of the SendPhoneVerificationCode mutation, whose one nullable field is
 * a nested object handled by ViewerPhoneStatusAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SendPhoneVerificationCodeMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SendPhoneVerificationCodeAdapter : Adapter<SendPhoneVerificationCodeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPhoneVerificationCodeMutation.Data {
        // Null until the key is read, and Data accepts null, so a response without
        // sendPhoneVerificationCode still yields Data with that field null.
        var sendPhoneVerificationCodeMember: SendPhoneVerificationCodeMutation.SendPhoneVerificationCode? = null
        while (true) {
            // The contents of the nested object are left to ViewerPhoneStatusAdapter; this loop
            // only matches the one key and stops when selectName reports no further known name.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable object read through ViewerPhoneStatusAdapter, not buffered
                0 -> sendPhoneVerificationCodeMember = Adapters.nullable(Adapters.obj(ViewerPhoneStatusAdapter)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        return SendPhoneVerificationCodeMutation.Data(
            sendPhoneVerificationCode = sendPhoneVerificationCodeMember
        )
    }

    /**
     * Uses the same wrapper chain as fromJson, so a value written here reads back through the same
     * adapter; the key is written even when the field is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPhoneVerificationCodeMutation.Data) {
        writer.name("sendPhoneVerificationCode")
        Adapters.nullable(Adapters.obj(ViewerPhoneStatusAdapter)).toJson(writer, customScalarAdapters,
                value.sendPhoneVerificationCode)
    }

    val RESPONSE_NAMES = listOf("sendPhoneVerificationCode")
}
