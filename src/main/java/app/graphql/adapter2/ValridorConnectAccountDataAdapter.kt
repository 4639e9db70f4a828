/*
 * Converts the response data of the ValridorConnectAccount mutation. Its one field is a required
 * nested object whose contents AccountIdAdapter reads and writes.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.ValridorConnectAccountMutation

object ValridorConnectAccountDataAdapter : Adapter<ValridorConnectAccountMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("valridorConnectAccount")

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValridorConnectAccountMutation.Data {
    var valridorConnectAccount: ValridorConnectAccountMutation.ValridorConnectAccountResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested adapter consumes the whole object value, and the cast narrows its result to
        // ValridorConnectAccountResult.
        0 -> valridorConnectAccount = Adapters.obj(AccountIdAdapter).fromJson(reader, customScalarAdapters) as ValridorConnectAccountMutation.ValridorConnectAccountResult
        else -> break
      }
    }
    // The field is non-null in Data. If the key never appeared, valridorConnectAccount is still
    // null here and !! throws NullPointerException.
    return ValridorConnectAccountMutation.Data(valridorConnectAccount = valridorConnectAccount!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ValridorConnectAccountMutation.Data) {
    writer.name("valridorConnectAccount")
    // It is written without a null wrapper, matching the non-null field.
    Adapters.obj(AccountIdAdapter).toJson(writer, customScalarAdapters, value.valridorConnectAccount)
  }
}
