/*
 * Converts the Preferences of GetPaymentOperationDetailsQuery, which hold only an optional
 * profile. The profile object is delegated to AvatarAdapter, imported under the alias
 * Profile_AvatarAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.AvatarAdapter as Profile_AvatarAdapter
import app.graphql.operations.GetPaymentOperationDetailsQuery.Preferences
import app.graphql.operations.GetPaymentOperationDetailsQuery.Profile
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileQueryAdapter : Adapter<Preferences> {
    /**
     * With one name, index 0 is the only branch. Adding a field means adding a name here plus a
     * matching branch in fromJson and a matching write in toJson.
     */
    val RESPONSE_NAMES = listOf(
        "profile",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
        var profile: Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent key leaves profile null, and Preferences is still built
                // with profile = null.
                0 -> profile = Adapters.nullable(Adapters.obj(Profile_AvatarAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Preferences(
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Preferences) {
        writer.name("profile")
        Adapters.nullable(Adapters.obj(Profile_AvatarAdapter, false)).toJson(writer, customScalarAdapters, value.profile)
    }
}
