/*
 * Parses and writes the data payload of the crypto-wallet creation mutation, whose single field
 * createCryptoWallet is decoded by CryptoWalletFragmentAdapter. That adapter sits inside an object
 * wrapper built with the true flag and then made nullable, so a JSON null gives a null field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateCryptoWalletMutation

internal object CreateCryptoWalletAdapter : Adapter<CreateCryptoWalletMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "createCryptoWallet"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCryptoWalletMutation.Data {
    var createCryptoWallet: CreateCryptoWalletMutation.CreateCryptoWallet? = null

    // Only index 0 is handled; any other selectName result ends the loop, so the payload holds
    // null if the field never came.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createCryptoWallet = Adapters.nullable(Adapters.obj(CryptoWalletFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return CreateCryptoWalletMutation.Data(
      createCryptoWallet = createCryptoWallet
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateCryptoWalletMutation.Data) {
    writer.name("createCryptoWallet")
    Adapters.nullable(Adapters.obj(CryptoWalletFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.createCryptoWallet)
  }
}
