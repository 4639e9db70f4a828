/*
 * Converts the profile object returned by the preferences update mutation. Of its five fields only
 * id is required: it is read with the bare UuidType adapter and forced non-null when the object is
 * built. language, timezone, localCurrency and hideBalances are all nullable. localCurrency is a
 * nested object handled by UserIdDataAdapter, and UserProfileAdapter calls this adapter for its
 * profile field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.UpdatePreferencesMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter : Adapter<UpdatePreferencesMutation.Profile> {
  /**
   * Indices in this list match the when branches in fromJson, so any reordering or insertion of
   * names must be made in both places.
   */
  val RESPONSE_NAMES = listOf("id", "language", "timezone", "localCurrency", "hideBalances")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferencesMutation.Profile {
    var id: String? = null
    var language: String? = null
    var timezone: String? = null
    var localCurrency: UpdatePreferencesMutation.LocalCurrency? = null
    var hideBalances: Boolean? = null
    // Fields may arrive in any order, and the object is built on the first selectName result
    // outside 0 to 4.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          language = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        }
        2 -> {
          timezone = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        }
        3 -> {
          localCurrency = Adapters.nullable(Adapters.obj(UserIdDataAdapter)).fromJson(reader, customScalarAdapters)
        }
        4 -> {
          hideBalances = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> {
          // id!! throws NullPointerException when the object had no id key, so a profile without
          // id fails to parse instead of yielding a partial Profile.
          return UpdatePreferencesMutation.Profile(
            id = id!!,
            language = language,
            timezone = timezone,
            localCurrency = localCurrency,
            hideBalances = hideBalances
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferencesMutation.Profile) {
    writer.name("id")
    // As in fromJson, id uses the UuidType adapter without a nullable wrapper, while the other
    // four keys are written even when null.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("language")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.language)
    writer.name("timezone")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.timezone)
    writer.name("localCurrency")
    Adapters.nullable(Adapters.obj(UserIdDataAdapter)).toJson(writer, customScalarAdapters, value.localCurrency)
    writer.name("hideBalances")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideBalances)
  }
}
