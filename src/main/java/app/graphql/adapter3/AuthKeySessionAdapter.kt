/*
 * Reads and writes the DebitCardUser selection of PrepaidCardUserQuery, which holds authKeyId, id
 * and status. fromJson loops over the object's names and decodes each matched one into a local by
 * its index in RESPONSE_NAMES. It returns when selectName yields no listed index, and toJson emits
 * the three names in the same order. id is the only required field and is decoded with the UUID
 * scalar adapter, while authKeyId and status are nullable strings.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PrepaidCardUserQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object AuthKeySessionAdapter : Adapter<PrepaidCardUserQuery.DebitCardUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "authKeyId",
        "id",
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrepaidCardUserQuery.DebitCardUser {
      var authKeyId: kotlin.String? = null
      var id: kotlin.String? = null
      var status: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> authKeyId =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            1 -> id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type)
                        .fromJson(reader, customScalarAdapters)
            2 -> status =
                        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type))
                        .fromJson(reader, customScalarAdapters)
            else -> {
               // A response without id fails here with NullPointerException; if id is present but
               // authKeyId or status is missing, the missing ones come back null, e.g. {"id":"x"}
               // gives DebitCardUser(null, "x", null).
               id!!
               return PrepaidCardUserQuery.DebitCardUser(authKeyId = authKeyId, id = id, status = status) 
            }
         }
      }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrepaidCardUserQuery.DebitCardUser
    ) {
        writer.name("authKeyId")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.authKeyId)
        writer.name("id")
         customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters,
                value.id)
        writer.name("status")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type)).toJson(writer,
                customScalarAdapters, value.status)
    }
}
