/*
 * Builds the crypto wallet model from a response object in two passes: it reads the __typename,
 * then reads the same object again through WalletAdapter for the fragment fields. Writing mirrors
 * this, putting __typename first and then the fragment's fields into the same open object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.WalletAdapter
import app.graphql.operations.GetCryptoWalletQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CryptoWalletAdapter : Adapter<GetCryptoWalletQuery.CryptoWallet> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       GetCryptoWalletQuery.CryptoWallet {
     var __typename: String? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // Rewinds to the start of the current object so WalletAdapter sees every field, including
     // those the loop above passed over.
     reader.rewind()
     val cryptoWalletFragment = WalletAdapter.fromJson(reader, customScalarAdapters)
     // __typename is required, and if it is absent the !! throws NullPointerException.
     return GetCryptoWalletQuery.CryptoWallet(
       __typename = __typename!!,
       cryptoWalletFragment = cryptoWalletFragment
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: GetCryptoWalletQuery.CryptoWallet
   ) {
     writer.name("__typename")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
     WalletAdapter.toJson(writer, customScalarAdapters, value.cryptoWalletFragment)
   }
}
