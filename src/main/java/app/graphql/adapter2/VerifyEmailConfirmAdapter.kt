package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.VerifyEmailConfirmMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyEmailConfirmAdapter : b_2<VerifyEmailConfirmMutation.VerifyEmailConfirmData> {
    /**
     * Reads the single response field; an unknown or missing key simply ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): VerifyEmailConfirmMutation.VerifyEmailConfirmData {
        var verifyEmailConfirmMember: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable Boolean
                0 -> verifyEmailConfirmMember = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the key yields null, which the nullable field accepts.
        return VerifyEmailConfirmMutation.VerifyEmailConfirmData(
            verifyEmailConfirm = verifyEmailConfirmMember
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: VerifyEmailConfirmMutation.VerifyEmailConfirmData) {
        writer.name("verifyEmailConfirm")
        d_2.l.toJson(writer, customScalarAdapters, value.verifyEmailConfirm)
    }

    /**
     * Index 0 in the read loop must match this first entry.
     */
    val RESPONSE_NAMES = listOf("verifyEmailConfirm")
}
