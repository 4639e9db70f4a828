package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.SecurityHubUserDalrenixPaymentsLimitsTypes

/**
 * Round-trips through rawValue, so renaming a Kotlin constant does not change what goes on the
 * wire.
 */
internal object SecurityHubUserDalrenixPaymentsLimitsTypesAdapter : Adapter<SecurityHubUserDalrenixPaymentsLimitsTypes> {
  /**
   * Requires a non-null string token; a JSON null throws a NullPointerException before lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurityHubUserDalrenixPaymentsLimitsTypes = SecurityHubUserDalrenixPaymentsLimitsTypes.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurityHubUserDalrenixPaymentsLimitsTypes,
  ) {
    writer.value(value.rawValue)
  }
}
