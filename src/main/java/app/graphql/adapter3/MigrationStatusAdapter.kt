/*
 * Converts the migration status object of the tier verification query between JSON and
 * MigrationStatus. All three fields are optional: fromJson fills whichever keys appear, in any
 * order, and leaves the rest null. toJson writes all three keys, nulls included, in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.TierVerificationQuery
import app.graphql.operations.TierVerificationQuery.MigrationStatus
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MigrationStatusAdapter : Adapter<TierVerificationQuery.MigrationStatus> {
    /**
     * Indices follow this order: baseMigrationStatus is 0, tierMigrationStatus 1 and acceptedTerms
     * 2. The when in fromJson depends on it.
     */
    val RESPONSE_NAMES = listOf(
        "baseMigrationStatus",
        "tierMigrationStatus",
        "acceptedTerms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MigrationStatus {
        var migrationStatus_baseMigrationStatus: String? = null
        var migrationStatus_tierMigrationStatus: String? = null
        var migrationStatus_acceptedTerms: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both status values are read through the String scalar adapter rather than as an
                // enum, so any text the server sends is kept as it is.
                0 -> migrationStatus_baseMigrationStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
                1 -> migrationStatus_tierMigrationStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> migrationStatus_acceptedTerms = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is asserted, so an empty object {} yields a MigrationStatus with all three
        // fields null rather than an exception.
        return MigrationStatus(
            baseMigrationStatus = migrationStatus_baseMigrationStatus,
            tierMigrationStatus = migrationStatus_tierMigrationStatus,
            acceptedTerms = migrationStatus_acceptedTerms
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MigrationStatus
    ) {
        // Keys are written in a fixed order, whatever order they were read in.
        writer.name("baseMigrationStatus")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.baseMigrationStatus)
        writer.name("tierMigrationStatus")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer, customScalarAdapters, value.tierMigrationStatus)
        writer.name("acceptedTerms")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptedTerms)
    }
}
