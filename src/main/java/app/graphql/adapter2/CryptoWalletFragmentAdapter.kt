/*
 * Reads and writes the wallet-creation result, which is a __typename plus a fragment handled by
 * WalletAdapter. fromJson makes two passes over the same object: it first picks out __typename,
 * then rewinds and hands the whole object to WalletAdapter, so the reader must support rewind.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.WalletAdapter
import app.mutations.CreateCryptoWalletMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CryptoWalletFragmentAdapter : Adapter<CreateCryptoWalletMutation.CreateCryptoWallet> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCryptoWalletMutation.CreateCryptoWallet {
    var __typename: String? = null
    // Only __typename is selected here, and the loop ends on the first selectName result other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()
    val cryptoWalletFragment = WalletAdapter.fromJson(reader, customScalarAdapters)

    // __typename!! throws NullPointerException if the object had no __typename key.
    return CreateCryptoWalletMutation.CreateCryptoWallet(
      __typename = __typename!!,
      cryptoWalletFragment = cryptoWalletFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCryptoWalletMutation.CreateCryptoWallet
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // WalletAdapter writes its fields into the same object right after __typename; no object is
    // opened or closed here.
    WalletAdapter.toJson(writer, customScalarAdapters, value.cryptoWalletFragment)
  }
}
