/*
 * Maps a risk-profile JSON object to RiskLevelInformation and back. fromJson reads up to nine
 * fields in any order by matching each key to its index in RESPONSE_NAMES, keeps each decoded
 * value in a local, and builds the result after the loop. toJson writes all nine names in that
 * same fixed order. The timestamp uses the DateTimeScalar adapter, the six text fields use the
 * LimitedStringSchema adapter, and userId uses the UuidType adapter; each is fetched from
 * customScalarAdapters every time a field is read or written.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.DateTimeScalar
import app.schema.LimitedStringSchema
import app.schema.UuidType
import java.util.Date

public object RiskProfileAdapter : Adapter<RiskLevelInformation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RiskLevelInformation {
    // Every local starts as null, so a key missing from the JSON leaves its optional property
    // null; only userId is required later.
    var createdAt: Date? = null
    var maritalStatus: String? = null
    var partnerFirstName: String? = null
    var partnerLastName: String? = null
    var partnerId: String? = null
    var partnerIdType: String? = null
    var riskLevel: String? = null
    var score: Int? = null
    var userId: String? = null

    // Loops until selectName gives an index not handled below, which includes its end-of-object
    // result; a key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The Date comes from whatever adapter customScalarAdapters returns for DateTimeScalar,
        // and Adapters.nullable lets a JSON null through as null.
        0 -> createdAt =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader,
                customScalarAdapters)
        1 -> maritalStatus =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        2 -> partnerFirstName =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        3 -> partnerLastName =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        4 -> partnerId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        5 -> partnerIdType =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        6 -> riskLevel =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        // Score is a plain nullable Int, so it is read without any custom scalar adapter.
        7 -> score = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other fields, userId is not wrapped in Adapters.nullable, and the result is
        // cast to String, so this key is expected to hold a non-null UUID string.
        8 -> userId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters) as String
        else -> break
      }
    }

    // If the response has no userId key, userId is still null here and the !! throws
    // NullPointerException rather than building a partial object.
    return RiskLevelInformation(
      createdAt = createdAt,
      maritalStatus = maritalStatus,
      partnerFirstName = partnerFirstName,
      partnerLastName = partnerLastName,
      partnerId = partnerId,
      partnerIdType = partnerIdType,
      riskLevel = riskLevel,
      score = score,
      userId = userId!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RiskLevelInformation
  ) {
    // Absent optional values are written as null, so the output always has all nine keys, in
    // RESPONSE_NAMES order.
    writer.name("createdAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer,
        customScalarAdapters, value.createdAt)
    writer.name("maritalStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.maritalStatus)
    writer.name("partnerFirstName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.partnerFirstName)
    writer.name("partnerLastName")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.partnerLastName)
    writer.name("partnerId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.partnerId)
    writer.name("partnerIdType")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.partnerIdType)
    writer.name("riskLevel")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer,
        customScalarAdapters, value.riskLevel)
    writer.name("score")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.userId)
  }

  /**
   * The index order must match the when branches in fromJson; for example, "score" at 7 and
   * "userId" at 8 select the Int reader and the UUID reader.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "createdAt",
    "maritalStatus",
    "partnerFirstName",
    "partnerLastName",
    "partnerId",
    "partnerIdType",
    "riskLevel",
    "score",
    "userId"
  )
}
