/*
 * Converts the response data of GetCryptoWalletUsingCategoryQuery between JSON and its Data class,
 * which holds one nullable cryptoWallet object. fromJson reads fields by name and hands the nested
 * object to WalletTypenameAdapter. toJson writes that field through the same composed adapter, so
 * both directions read and write the same shape.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetCryptoWalletUsingCategoryQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CryptoWalletAdapter2 : Adapter<GetCryptoWalletUsingCategoryQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCryptoWalletUsingCategoryQuery.Data {
    var cryptoWallet: GetCryptoWalletUsingCategoryQuery.CryptoWallet? = null
    while (true) {
      // selectName gives the field's position in RESPONSE_NAMES; any result other than 0 ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // buffered = true loads the nested object into memory first, so its adapter can rewind
        // over it. nullable() turns a JSON null into a null cryptoWallet.
        0 -> cryptoWallet = Adapters.obj(WalletTypenameAdapter, buffered = true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetCryptoWalletUsingCategoryQuery.Data(
      cryptoWallet = cryptoWallet,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCryptoWalletUsingCategoryQuery.Data) {
    writer.name("cryptoWallet")
    Adapters.obj(WalletTypenameAdapter, buffered = true).nullable().toJson(writer, customScalarAdapters, value.cryptoWallet)
  }

  /**
   * The position of each name is the index matched in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("cryptoWallet")
}
