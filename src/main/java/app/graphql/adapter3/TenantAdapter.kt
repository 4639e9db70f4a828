/*
 * Converts TierVerificationQuery.Me to and from JSON. fromJson gathers id, status, roles,
 * securityHub and migrationStatus into nullable locals in any order, then builds Me with id and
 * status required. toJson writes all five in list order. Nested objects go to AccountAdapter and
 * MigrationStatusAdapter, and id is read with the adapter registered for UuidType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.TierVerificationQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TenantAdapter : Adapter<TierVerificationQuery.Me> {
  /**
   * Indices 0–4 here match the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "status", "roles", "securityHub", "migrationStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TierVerificationQuery.Me {
    var _id: String? = null
    var _status: String? = null
    var _roles: List<String?>? = null
    var _securityHub: TierVerificationQuery.SecurityHub? = null
    var _migrationStatus: TierVerificationQuery.MigrationStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> _status = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // The order of the wrappers matters. The inner nullable() allows null elements, list()
        // reads an array, and the outer nullable() lets the whole field be null. For example,
        // ["admin", null] gives listOf("admin", null), and null gives null.
        2 -> _roles =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _securityHub = AccountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _migrationStatus = MigrationStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent id or status makes its !! throw NullPointerException; the other three fields may
    // stay null.
    return TierVerificationQuery.Me(
      id = _id!!,
      status = _status!!,
      roles = _roles,
      securityHub = _securityHub,
      migrationStatus = _migrationStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TierVerificationQuery.Me,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.status)
    writer.name("roles")
    // Uses the same wrapper chain as fromJson, so a null list and null elements are written back
    // as JSON null.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.roles)
    writer.name("securityHub")
    AccountAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.securityHub)
    writer.name("migrationStatus")
    MigrationStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.migrationStatus)
  }
}
