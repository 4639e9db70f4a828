/*
 * Reads and writes the Data of the tier verification query, whose single field, me, is an optional
 * object handled by TenantAdapter. A missing or null me gives Data with me set to null rather than
 * an error, and toJson writes the field back through the same nullable wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.TierVerificationQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object MeAdapter : Adapter<TierVerificationQuery.Data> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TierVerificationQuery.Data {
    var me: TierVerificationQuery.Me? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = Adapters.nullable(Adapters.obj(TenantAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TierVerificationQuery.Data(
      me = me
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TierVerificationQuery.Data) {
    writer.name("me")
    Adapters.nullable(Adapters.obj(TenantAdapter)).toJson(writer, customScalarAdapters, value.me)
  }

  val RESPONSE_NAMES: List<String> = listOf("me")
}
