/*
 * Writes the crypto-wallet creation variables, currencyId and paymentMethodCategoryId, as a JSON
 * input object; reading one is unsupported and fromJson always throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateCryptoWalletMutation
import app.schema.StringType

internal object PaymentMethodInputAdapter : Adapter<CreateCryptoWalletMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCryptoWalletMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateCryptoWalletMutation) {
    // Both fields are written unconditionally with the String adapter from CustomScalarAdapters,
    // with no Optional checks, so both always appear in the output.
    writer.name("currencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.currencyId)
    writer.name("paymentMethodCategoryId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)
  }
}
