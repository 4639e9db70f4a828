/*
 * Turns the data object of the VerifyEmailConfirm mutation into VerifyEmailConfirmData and back;
 * it has a single nullable Boolean field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.VerifyEmailConfirmMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyEmailConfirmAdapter : Adapter<VerifyEmailConfirmMutation.VerifyEmailConfirmData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyEmailConfirmMutation.VerifyEmailConfirmData {
        // Null is a valid final value, since a missing key leaves it null and the constructor
        // takes it as it is; {"verifyEmailConfirm": true} gives true.
        var verifyEmailConfirmMember: Boolean? = null
        while (true) {
            // Index 0 is the only match, and the loop breaks once selectName returns anything
            // else; if the key repeats, the last value read wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable Boolean
                0 -> verifyEmailConfirmMember = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VerifyEmailConfirmMutation.VerifyEmailConfirmData(
            verifyEmailConfirm = verifyEmailConfirmMember
        )
    }

    /**
     * Writes the key unconditionally, inside the object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyEmailConfirmMutation.VerifyEmailConfirmData) {
        writer.name("verifyEmailConfirm")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifyEmailConfirm)
    }

    /**
     * Holds the single name whose index 0 fromJson matches on.
     */
    val RESPONSE_NAMES = listOf("verifyEmailConfirm")
}
