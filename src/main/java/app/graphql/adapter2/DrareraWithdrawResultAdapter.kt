/*
 * Converts the result of the direct withdraw mutation between JSON and MakeDrareraDirectWithdraw,
 * which has four required string fields, each passed through the custom scalar adapter for
 * StringType. MakeDrareraDirectWithdrawAdapter nests it through obj() and Adapters.nullable, so
 * this adapter reads and writes only the fields themselves.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateDrareraDirectWithdrawMutation.MakeDrareraDirectWithdraw
import app.schema.StringType

internal object DrareraWithdrawResultAdapter : Adapter<MakeDrareraDirectWithdraw> {
  /**
   * The order of this list sets the when indices: 0 is depositWalletAddress, 1 is drareraId, 2 is
   * operationId and 3 is userId.
   */
  public val RESPONSE_NAMES: List<String> = listOf("depositWalletAddress", "drareraId",
      "operationId", "userId")

  /**
   * Each field is stored in a nullable local as its name comes up, in any order. The result is
   * built once selectName reports no further listed name.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeDrareraDirectWithdraw {
    var _depositWalletAddress: String? = null
    var _drareraId: String? = null
    var _operationId: String? = null
    var _userId: String? = null
    while (true) {
      // For example, input {"userId":"u","operationId":"o",...} makes selectName return 3 and then
      // 2. A name outside the list never reaches a numbered branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _depositWalletAddress = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        1 -> _drareraId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> _operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        3 -> _userId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required, so a field that is missing or null makes its !! throw
    // NullPointerException and no partial result is built.
    return MakeDrareraDirectWithdraw(
      depositWalletAddress = _depositWalletAddress!!,
      drareraId = _drareraId!!,
      operationId = _operationId!!,
      userId = _userId!!
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order. No beginObject or endObject is called here, so the
   * caller must open the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeDrareraDirectWithdraw
  ) {
    writer.name("depositWalletAddress")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.depositWalletAddress)
    writer.name("drareraId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.drareraId)
    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.userId)
  }
}
