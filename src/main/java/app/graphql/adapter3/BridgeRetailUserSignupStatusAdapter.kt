package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetBridgeRetailUserQuery
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of GetBridgeRetailUserQuery: the signed-in user's bridge sign-up status, read by BankAccountAdapter; null when the server has none.
 */
object BridgeRetailUserSignupStatusAdapter : b_2<GetBridgeRetailUserQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("bridgeRetailUserSignupStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetBridgeRetailUserQuery.Data {
    var bridgeRetailUserSignupStatus: GetBridgeRetailUserQuery.BridgeRetailUserSignupStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bridgeRetailUserSignupStatus = d_2.b(d_2.d(BankAccountAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBridgeRetailUserQuery.Data(bridgeRetailUserSignupStatus = bridgeRetailUserSignupStatus)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetBridgeRetailUserQuery.Data) {
    writer.name("bridgeRetailUserSignupStatus")
    d_2.b(d_2.d(BankAccountAdapter)).toJson(writer, customScalarAdapters, value.bridgeRetailUserSignupStatus)
  }
}
