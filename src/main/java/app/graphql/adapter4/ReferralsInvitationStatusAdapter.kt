package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.ReferralsInvitationStatus

/**
 * Enum codec keyed on the raw schema value; the mapping of unknown strings is left to
 * fromRawValue.
 */
internal object ReferralsInvitationStatusAdapter : Adapter<ReferralsInvitationStatus> {
  /**
   * The !! makes a null status value fail immediately instead of reaching fromRawValue.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralsInvitationStatus = ReferralsInvitationStatus.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferralsInvitationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
