package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.SecurityHubUserDalrenixPaymentsLimitsPeriod

/**
 * Writes rawValue and reads it back through fromRawValue, so both directions agree on the same
 * schema string.
 */
internal object SecurityHubUserDalrenixPaymentsLimitsPeriodAdapter : Adapter<SecurityHubUserDalrenixPaymentsLimitsPeriod> {
  /**
   * Requires a non-null string token; a JSON null throws a NullPointerException here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurityHubUserDalrenixPaymentsLimitsPeriod = SecurityHubUserDalrenixPaymentsLimitsPeriod.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurityHubUserDalrenixPaymentsLimitsPeriod,
  ) {
    writer.value(value.rawValue)
  }
}
