/*
 * Converts one Permission entry of HasPermissionsQuery. An entry holds a userId, seven Boolean
 * flags, and an Int amountRange, and all nine are required. fromJson stores each field in a
 * nullable local, chosen by its index in RESPONSE_NAMES. It then builds Permission, asserting each
 * local with !!. toJson writes all nine fields in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.HasPermissionsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

object UserPermissionsAdapter : Adapter<HasPermissionsQuery.Permission> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPermissionsQuery.Permission {
    // Each local starts null, so a field missing from the response is still null when the object
    // is built.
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
      when (reader.selectName(RESPONSE_NAMES)) {
        // userId uses the adapter registered for the Uuid scalar, which returns a String.
        0 -> userId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> accept = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> request = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> direct = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> directBuy = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> directSell = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // amountRange is the only integer field and is read with IntAdapter.
        6 -> amountRange = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> vipAccept = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> vipRequest = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its field was never read. For example, a response
    // with all fields except vipRequest fails here, even though the other eight were parsed.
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
    // The writes follow RESPONSE_NAMES order, so output keys appear as userId, accept, request,
    // and so on through vipRequest.
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.userId)
    writer.name("accept")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.accept)
    writer.name("request")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.request)
    writer.name("direct")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.direct)
    writer.name("directBuy")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.directBuy)
    writer.name("directSell")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.directSell)
    // This is the only value written with IntAdapter; all the other flags use BooleanAdapter.
    writer.name("amountRange")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.amountRange)
    writer.name("vipAccept")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.vipAccept)
    writer.name("vipRequest")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.vipRequest)
  }

  /**
   * Index i here is case i in fromJson; for example, "amountRange" at index 6 matches case 6.
   * Adding or reordering a name means updating the matching case, the constructor call, and the
   * writes in toJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("userId", "accept", "request", "direct", "directBuy", "directSell", "amountRange", "vipAccept", "vipRequest")
}
