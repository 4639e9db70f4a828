package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.HasPermissionsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

/**
 * Reads and writes one Permission object; every field is required, so a response missing any of
 * the nine names fails when the object is built.
 */
object UserPermissionsAdapter : JsonCodec<HasPermissionsQuery.Permission> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPermissionsQuery.Permission {
    var userId: kotlin.String? = null
    var accept: kotlin.Boolean? = null
    var request: kotlin.Boolean? = null
    var direct: kotlin.Boolean? = null
    var directBuy: kotlin.Boolean? = null
    var directSell: kotlin.Boolean? = null
    var amountRange: kotlin.Int? = null
    var vipAccept: kotlin.Boolean? = null
    var vipRequest: kotlin.Boolean? = null
    while (true) {
      // selectName returns the index of the current key in RESPONSE_NAMES, so the list order must
      // match these branches; the loop ends at the first index with no branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userId = customScalarAdapters.adapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> accept = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> request = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> direct = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> directBuy = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> directSell = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> amountRange = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        7 -> vipAccept = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> vipRequest = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if that key never appeared, including amountRange, which
    // is read as a non-null Int.
    return HasPermissionsQuery.Permission(
      userId = userId!!,
      accept = accept!!,
      request = request!!,
      direct = direct!!,
      directBuy = directBuy!!,
      directSell = directSell!!,
      amountRange = amountRange!!,
      vipAccept = vipAccept!!,
      vipRequest = vipRequest!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPermissionsQuery.Permission) {
    writer.name("userId")
    customScalarAdapters.adapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.userId)
    writer.name("accept")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.accept)
    writer.name("request")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.request)
    writer.name("direct")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.direct)
    writer.name("directBuy")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.directBuy)
    writer.name("directSell")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.directSell)
    writer.name("amountRange")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.amountRange)
    writer.name("vipAccept")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.vipAccept)
    writer.name("vipRequest")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.vipRequest)
  }

  /**
   * Index order here drives the when branches in fromJson; reordering or inserting a name shifts
   * every later branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("userId", "accept", "request", "direct", "directBuy", "directSell", "amountRange", "vipAccept", "vipRequest")
}
