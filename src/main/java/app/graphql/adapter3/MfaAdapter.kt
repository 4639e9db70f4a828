/*
 * Maps GetMfaPreferencesQuery.Preferences to and from JSON. fromJson reads id, mfa and __typename
 * in any order into nullable locals, and toJson writes them back in list order. id is decoded with
 * the adapter registered for UuidType yet kept as a String. mfa is handed to PaymentMethodAdapter
 * wrapped with obj() and nullable().
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetMfaPreferencesQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MfaAdapter : Adapter<GetMfaPreferencesQuery.Preferences> {
  val RESPONSE_NAMES: List<String> = listOf("id", "mfa", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMfaPreferencesQuery.Preferences {
    var _id: String? = null
    var _mfa: GetMfaPreferencesQuery.Mfa? = null
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id may be null: a JSON null leaves _id null without failing.
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _mfa = PaymentMethodAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> _typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required; if it is absent, !! throws NullPointerException.
    return GetMfaPreferencesQuery.Preferences(
      id = _id,
      mfa = _mfa,
      __typename = _typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMfaPreferencesQuery.Preferences,
  ) {
    // Field names are written without beginObject or endObject, so the caller owns the enclosing
    // braces.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().toJson(writer, customScalarAdapters,
        value.id)
    writer.name("mfa")
    PaymentMethodAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.mfa)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
  }
}
