/*
 * Reads and writes the MigrationStatus object of MeQuery, made of two status strings and an
 * acceptedTerms flag. Both strings go through the registry adapter for StringType wrapped as
 * nullable, so their encoding follows the configured custom scalar. fromJson collects whichever
 * keys arrive, in any order, into local variables and builds the object only once the loop ends.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery.MigrationStatus
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MigrationStatusAdapter2 : Adapter<MigrationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MigrationStatus {
    var baseMigrationStatus: String? = null
    var tierMigrationStatus: String? = null
    var acceptedTerms: Boolean? = null

    // Each key is matched by its position in RESPONSE_NAMES, so 0, 1 and 2 map to
    // baseMigrationStatus, tierMigrationStatus and acceptedTerms; any other result stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> baseMigrationStatus = Adapters.nullable(
          customScalarAdapters.responseAdapterFor<String>(StringType.type)
        ).fromJson(reader, customScalarAdapters)
        1 -> tierMigrationStatus = Adapters.nullable(
          customScalarAdapters.responseAdapterFor<String>(StringType.type)
        ).fromJson(reader, customScalarAdapters)
        // acceptedTerms uses a nullable boolean adapter, so a JSON null comes through as Kotlin
        // null, and it stays null if the field never appears.
        2 -> acceptedTerms = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so a response such as {"acceptedTerms": true} yields both status
    // strings as null without an error.
    return MigrationStatus(
      baseMigrationStatus = baseMigrationStatus,
      tierMigrationStatus = tierMigrationStatus,
      acceptedTerms = acceptedTerms,
    )
  }

  /**
   * All three keys are always written, with an explicit JSON null for any absent value, in the
   * same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MigrationStatus) {
    writer.name("baseMigrationStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.baseMigrationStatus)
    writer.name("tierMigrationStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.tierMigrationStatus)
    writer.name("acceptedTerms")
    Adapters.nullable(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.acceptedTerms)
  }

  /**
   * Reordering this list changes which when-branch each key reaches, so it must stay in step with
   * the indices in fromJson.
   */
  val RESPONSE_NAMES = listOf("baseMigrationStatus", "tierMigrationStatus", "acceptedTerms")
}
