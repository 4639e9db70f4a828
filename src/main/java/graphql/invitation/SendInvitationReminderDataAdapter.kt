/*
 * Reads and writes the result of the reminder mutation, whose single field,
 * sendInvitationReminder, is a nullable boolean. fromJson fills it when the reader matches the
 * name, and stops at the first name it does not match. toJson writes that one field back through
 * the same boolean adapter.
 */
package graphql.invitation

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.invites.RemindInviteeMutation as SendInvitationReminderMutation

object SendInvitationReminderDataAdapter : Adapter<SendInvitationReminderMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sendInvitationReminder")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendInvitationReminderMutation.Data {
        // This stays null if the field is absent or JSON null, and Data accepts that null.
        var _sendInvitationReminder: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter reads true, false or null directly, without any custom
                // scalar lookup.
                0 -> _sendInvitationReminder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SendInvitationReminderMutation.Data(
            sendInvitationReminder = _sendInvitationReminder
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendInvitationReminderMutation.Data
    ) {
        writer.name("sendInvitationReminder")
        // A null value is written as a JSON null under the same field name.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendInvitationReminder)
    }
}
