/*
 * Converts the result object of ValridorConnectAccountMutation to and from JSON; it holds one
 * required string, accountId. fromJson walks the open object's keys with selectName against
 * RESPONSE_NAMES and reads the value with the adapter that customScalarAdapters returns for
 * StringType.type. toJson writes the same key and value back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.ValridorConnectAccountMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountIdAdapter :
    Adapter<ValridorConnectAccountMutation.ValridorConnectAccountResult> {
  /**
   * The position in this list is the index selectName returns, so "accountId" must stay at index 0
   * to match the when branch below.
   */
  val RESPONSE_NAMES: List<String> = listOf("accountId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValridorConnectAccountMutation.ValridorConnectAccountResult {
    var accountId: String? = null
    // The loop stops on the first selectName result other than 0; if "accountId" appeared twice,
    // the later value would replace the earlier.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accountId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when the key never appeared, so a result without
    // accountId fails here instead of producing an object.
    return ValridorConnectAccountMutation.ValridorConnectAccountResult(
        accountId = accountId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValridorConnectAccountMutation.ValridorConnectAccountResult,
  ) {
    // Only a name and its value are written, so the caller must already have an object open on the
    // writer.
    writer.name("accountId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.accountId)
  }
}
