/*
 * Reads and writes the preferences of a payout operation, which hold only an optional profile
 * object delegated to AvatarAdapter3.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProfileAdapter2 : Adapter<GetPayoutOperationDetailsQuery.Preferences> {
    private val RESPONSE_NAMES: List<kotlin.String> = listOf("profile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.Preferences {
        var _profile: GetPayoutOperationDetailsQuery.Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or a missing profile key both leave _profile null, so Preferences
                // can carry no profile; a present object is parsed by AvatarAdapter3 and cast to
                // the query's Profile type.
                0 -> _profile = Adapters.nullable(Adapters.obj(AvatarAdapter3, false)).fromJson(reader, customScalarAdapters) as GetPayoutOperationDetailsQuery.Profile?
                else -> break

            }
        }

        return GetPayoutOperationDetailsQuery.Preferences(
            profile= _profile
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetPayoutOperationDetailsQuery.Preferences,
    ) {
        writer.name("profile")
        // Writing mirrors the reading side with the same nullable wrapper around AvatarAdapter3,
        // so a change to one side should be matched on the other.
        Adapters.nullable(Adapters.obj(AvatarAdapter3, false)).toJson(writer, customScalarAdapters, value.profile)
    }
}
