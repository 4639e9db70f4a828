/*
 * Converts the Preferences1 object of GetPaymentOperationDetailsQuery. Its only field, "profile",
 * is handled by ProfileAvatarAdapter wrapped in Adapters.obj and Adapters.nullable. fromJson ends
 * when selectName stops returning 0, and an absent profile leaves the result's profile null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object ProfileDataAdapter : Adapter<GetPaymentOperationDetailsQuery.Preferences1> {
  val RESPONSE_NAMES = listOf("profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentOperationDetailsQuery.Preferences1 {
    var profile: GetPaymentOperationDetailsQuery.Profile1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> profile =
            Adapters.nullable(Adapters.obj(ProfileAvatarAdapter)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return GetPaymentOperationDetailsQuery.Preferences1(profile = profile)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPaymentOperationDetailsQuery.Preferences1
  ) {
    // The same nullable wrapper is used for writing, so a null profile is passed to it and its
    // name is still written.
    writer.name("profile")
    Adapters.nullable(Adapters.obj(ProfileAvatarAdapter)).toJson(writer,
        customScalarAdapters, value.profile)
  }
}
