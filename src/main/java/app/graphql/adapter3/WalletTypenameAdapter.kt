/*
 * Converts GetCryptoWalletUsingCategoryQuery.CryptoWallet to and from JSON. fromJson reads
 * __typename, rewinds the reader and lets WalletAdapter read the same object into
 * cryptoWalletFragment. toJson writes __typename and then the fragment's fields into the same
 * object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.WalletAdapter
import app.graphql.operations.GetCryptoWalletUsingCategoryQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object WalletTypenameAdapter : Adapter<GetCryptoWalletUsingCategoryQuery.CryptoWallet> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCryptoWalletUsingCategoryQuery.CryptoWallet {
    var __typename: String? = null

    // Only __typename is matched here. The wallet's other fields are left for WalletAdapter after
    // the rewind, which runs whatever the typename is.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val cryptoWalletFragment = WalletAdapter.fromJson(reader, customScalarAdapters)

    // If __typename never appeared, __typename!! throws a NullPointerException after the fragment
    // has already been parsed.
    return GetCryptoWalletUsingCategoryQuery.CryptoWallet(
      __typename = __typename!!,
      cryptoWalletFragment = cryptoWalletFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCryptoWalletUsingCategoryQuery.CryptoWallet,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    WalletAdapter.toJson(writer, customScalarAdapters, value.cryptoWalletFragment)
  }
}
