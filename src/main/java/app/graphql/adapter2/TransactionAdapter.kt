/*
 * Maps the result object of MakeValridorDirectAddOperation to and from JSON. fromJson collects up
 * to nine fields into local variables, matching each key by its position in RESPONSE_NAMES, then
 * builds the result once the loop ends. Eight fields are required and checked with !! at
 * construction, and only challengeUrl may be absent or null. toJson writes all nine keys in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.StatusScalarAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeValridorDirectAddOperation
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.StringType
import app.schema.UuidType

object TransactionAdapter : Adapter<MakeValridorDirectAddOperation.MakeValridorDirectAddOperationResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeValridorDirectAddOperation.MakeValridorDirectAddOperationResult {
    // Every local starts as null, so a missing key is still null when the result is built.
    var id: String? = null
    var hash: String? = null
    var operationType: OperationsType? = null
    var status: OperationsStatus? = null
    var grossAmount: Any? = null
    var netAmount: Any? = null
    var torrerixFee: Any? = null
    var valridorFee: Any? = null
    var challengeUrl: String? = null
    // Each match sets one local, and a repeated key overwrites the earlier value. The loop stops
    // on the first index outside 0 to 8.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // operationType is decoded by CurrencyIdScalarAdapter and status by StatusScalarAdapter,
        // not by scalar adapters looked up in customScalarAdapters.
        2 -> operationType = CurrencyIdScalarAdapter.fromJson(reader, customScalarAdapters)
        3 -> status = StatusScalarAdapter.fromJson(reader, customScalarAdapters)
        // The four amount fields use AnyAdapter, so their values are typed as Any in the model.
        4 -> grossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> netAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> torrerixFee = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> valridorFee = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // challengeUrl is the only field read through a nullable adapter.
        8 -> challengeUrl =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the eight required keys was missing, its !! throws NullPointerException here,
    // after the whole object has been read. For example, a response with id but no hash fails at
    // hash = hash!!.
    return MakeValridorDirectAddOperation.MakeValridorDirectAddOperationResult(
      id = id!!,
      hash = hash!!,
      operationType = operationType!!,
      status = status!!,
      grossAmount = grossAmount!!,
      netAmount = netAmount!!,
      torrerixFee = torrerixFee!!,
      valridorFee = valridorFee!!,
      challengeUrl = challengeUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeValridorDirectAddOperation.MakeValridorDirectAddOperationResult,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
    writer.name("operationType")
    // operationType and status are written with writeValue on their adapters rather than with
    // toJson.
    CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters,
        value.operationType)
    writer.name("status")
    StatusScalarAdapter.writeValue(writer, customScalarAdapters, value.status)
    writer.name("grossAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters,
        value.grossAmount)
    writer.name("netAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters,
        value.netAmount)
    writer.name("torrerixFee")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters,
        value.torrerixFee)
    writer.name("valridorFee")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters,
        value.valridorFee)
    // challengeUrl is always written, null included, so the output has all nine keys.
    writer.name("challengeUrl")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.challengeUrl)
  }

  /**
   * Order matters here: the index i that selectName returns selects branch i in fromJson.
   * Inserting or reordering names here must be mirrored in the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "hash",
    "operationType",
    "status",
    "grossAmount",
    "netAmount",
    "torrerixFee",
    "valridorFee",
    "challengeUrl"
  )
}
