/*
 * Reads and writes the top-level data of GetCryptoWalletQuery. Its only field, cryptoWallet, may
 * be null; otherwise it is handled by CryptoWalletAdapter, wrapped with Adapters.obj and the flag
 * true.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetCryptoWalletQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CryptoWalletResponseAdapter : Adapter<GetCryptoWalletQuery.Data> {
  val RESPONSE_NAMES = listOf(
      "cryptoWallet"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCryptoWalletQuery.Data {
    var _cryptoWallet: GetCryptoWalletQuery.CryptoWallet? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled and any other result ends the loop, so a missing cryptoWallet
        // key simply leaves the field null.
        0 -> _cryptoWallet = Adapters.nullable(Adapters.obj(CryptoWalletAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetCryptoWalletQuery.Data(
      cryptoWallet = _cryptoWallet
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCryptoWalletQuery.Data
  ) {
    writer.name("cryptoWallet")
    Adapters.nullable(Adapters.obj(CryptoWalletAdapter, true)).toJson(writer, customScalarAdapters,
        value.cryptoWallet)
  }
}
