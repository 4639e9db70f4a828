/*
 * Reads and writes the user preferences object returned by UpdateSelsaRenFilterMutation: a
 * nullable id, a nullable nested filter and a required __typename. fromJson collects the fields in
 * a selectName loop indexed by RESPONSE_NAMES, then builds the object. toJson writes the same
 * three keys in the same order, so encoding mirrors decoding.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.UpdateSelsaRenFilterMutation
import app.schema.StringType
import app.schema.UuidType

object UserPreferencesAdapter : Adapter<UpdateSelsaRenFilterMutation.UpdateUserPreferences> {
  /**
   * Index 0 is id, 1 is selsaRenFilter and 2 is __typename, and the when branches depend on this
   * order.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "selsaRenFilter", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSelsaRenFilterMutation.UpdateUserPreferences {
    var id: String? = null
    var selsaRenFilter: UpdateSelsaRenFilterMutation.SelsaRenFilter? = null
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike in SelsaRenFilterAdapter, id here is wrapped in nullable, so a missing or null id
        // is accepted.
        0 -> id = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        // The nested filter is decoded by SelsaRenFilterAdapter, whose own !! checks can
        // throw if its id or typename is missing.
        1 -> selsaRenFilter = Adapters.nullable(Adapters.obj(SelsaRenFilterAdapter)).fromJson(reader, customScalarAdapters)
        2 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // _typename!! throws NullPointerException when the __typename key never appeared.
    return UpdateSelsaRenFilterMutation.UpdateUserPreferences(
        id = id,
        selsaRenFilter = selsaRenFilter,
        `__typename` = _typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSelsaRenFilterMutation.UpdateUserPreferences) {
    writer.name("id")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.id)
    writer.name("selsaRenFilter")
    Adapters.nullable(Adapters.obj(SelsaRenFilterAdapter)).toJson(writer, customScalarAdapters, value.selsaRenFilter)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
