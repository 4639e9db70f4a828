/*
 * Reads and writes the Me object of HasPermissionsQuery, which holds an id, a list of permissions
 * and four Boolean flags. fromJson stores each field as selectName matches it, in any order, and
 * then builds Me, requiring only id. toJson emits the six fields in the order of RESPONSE_NAMES.
 * Each permission entry is handled by UserPermissionsAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.HasPermissionsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.UuidType

object ViewerPermissionsAdapter : Adapter<HasPermissionsQuery.Me> {
  /**
   * A name's position here is its case number in fromJson; for example, canUseDrareraAdd at
   * position 4 is case 4. The list and the cases must change together.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "permissions",
    "canUseBridgeAdd",
    "canUseBridgeWithdraw",
    "canUseDrareraAdd",
    "canUseDrareraWithdraw"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HasPermissionsQuery.Me {
    var __id: String? = null
    var __permissions: List<HasPermissionsQuery.Permission?>? = null
    var __canUseBridgeAdd: Boolean? = null
    var __canUseBridgeWithdraw: Boolean? = null
    var __canUseDrareraAdd: Boolean? = null
    var __canUseDrareraWithdraw: Boolean? = null

    // The loop ends when selectName returns anything but 0 to 5. Flags the response leaves out
    // stay null rather than false.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        // permissions may be null as a whole, and it may also contain null entries.
        1 -> __permissions = Adapters.nullable<List<HasPermissionsQuery.Permission?>>(Adapters.list(Adapters.nullable<HasPermissionsQuery.Permission>(Adapters.obj(UserPermissionsAdapter, false)))).fromJson(reader, customScalarAdapters)
        2 -> __canUseBridgeAdd = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        3 -> __canUseBridgeWithdraw = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        4 -> __canUseDrareraAdd = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        5 -> __canUseDrareraWithdraw = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws a NullPointerException from __id!! if no id was read. The other five fields pass
    // through as they are, null included.
    return HasPermissionsQuery.Me(
      id = __id!!,
      permissions = __permissions,
      canUseBridgeAdd = __canUseBridgeAdd,
      canUseBridgeWithdraw = __canUseBridgeWithdraw,
      canUseDrareraAdd = __canUseDrareraAdd,
      canUseDrareraWithdraw = __canUseDrareraWithdraw
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HasPermissionsQuery.Me,
  ) {
    writer.name("id")
    // id goes out through the UuidType adapter, the same one used to read it.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer,
        customScalarAdapters, value.id)
    writer.name("permissions")
    Adapters.nullable<List<HasPermissionsQuery.Permission?>>(Adapters.list(Adapters.nullable<HasPermissionsQuery.Permission>(Adapters.obj(UserPermissionsAdapter, false)))).toJson(writer, customScalarAdapters, value.permissions)
    writer.name("canUseBridgeAdd")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canUseBridgeAdd)
    writer.name("canUseBridgeWithdraw")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canUseBridgeWithdraw)
    writer.name("canUseDrareraAdd")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canUseDrareraAdd)
    writer.name("canUseDrareraWithdraw")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canUseDrareraWithdraw)
  }
}
