/*
 * Reads and writes the data of GetBridgeRetailUserQuery, whose one field,
 * bridgeRetailUserSignupStatus, is a nullable nested object handed to BankAccountAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetBridgeRetailUserQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of GetBridgeRetailUserQuery: the signed-in user's bridge sign-up status, read by BankAccountAdapter; null when the server has none.
 */
object BridgeRetailUserSignupStatusAdapter : Adapter<GetBridgeRetailUserQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("bridgeRetailUserSignupStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBridgeRetailUserQuery.Data {
    var bridgeRetailUserSignupStatus: GetBridgeRetailUserQuery.BridgeRetailUserSignupStatus? = null
    while (true) {
      // Only index 0 is a field here, and any other result of selectName ends the loop. So a
      // missing key and an explicit null both give a null status.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bridgeRetailUserSignupStatus = Adapters.nullable(Adapters.obj(BankAccountAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBridgeRetailUserQuery.Data(bridgeRetailUserSignupStatus = bridgeRetailUserSignupStatus)
  }

  /**
   * The key is always written. A null status is written as JSON null; otherwise BankAccountAdapter
   * writes the fields inside an object opened by the obj wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBridgeRetailUserQuery.Data) {
    writer.name("bridgeRetailUserSignupStatus")
    Adapters.nullable(Adapters.obj(BankAccountAdapter)).toJson(writer, customScalarAdapters, value.bridgeRetailUserSignupStatus)
  }
}
