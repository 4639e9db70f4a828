/*
 * Converts the data root of the accept invitation query, whose only field, userByInvitationCode,
 * is an optional user object handled by UserAdapter2. Reading and writing use the same
 * obj().nullable() chain, so the two directions stay symmetric.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AcceptInvitationFromUserQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object UserByInvitationCodeAdapter :
    Adapter<AcceptInvitationFromUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userByInvitationCode")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AcceptInvitationFromUserQuery.Data {
        var userByInvitationCode: AcceptInvitationFromUserQuery.UserByInvitationCode? =
            null
        // A selectName result of 0 fills the user, and any other result ends the loop; an absent
        // field leaves the user null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userByInvitationCode = UserAdapter2.obj().nullable().fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        return AcceptInvitationFromUserQuery.Data(
            userByInvitationCode = userByInvitationCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptInvitationFromUserQuery.Data
    ) {
        // The name is written even when the user is null, and the nullable wrapper handles the
        // null value.
        writer.name("userByInvitationCode")
        UserAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.userByInvitationCode)
    }
}
