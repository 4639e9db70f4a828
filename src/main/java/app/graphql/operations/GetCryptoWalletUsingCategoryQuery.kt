/*
 * Defines a GraphQL query operation that fetches one crypto wallet for a currency ID, optionally
 * narrowed by a payment method category. The Apollo runtime reads name(), id() and document() to
 * identify the operation, calls serializeVariables to write this instance's fields through
 * CurrencyInputAdapter, and parses the response with adapter() into Data. The returned wallet
 * pairs its __typename with the CryptoWalletFragment fields.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CryptoWalletAdapter2 as CryptoWalletAdapter
import app.graphql.adapter3.CurrencyInputAdapter2 as CurrencyInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.CryptoWalletFragment
import app.schema.QueryType

data class GetCryptoWalletUsingCategoryQuery(
  val currencyId: String,
  val paymentMethodCategoryId: Optional<String?> = Optional.Absent
) : Query<GetCryptoWalletUsingCategoryQuery.Data> {
  override fun name(): String = OPERATION_NAME

  /**
   * OPERATION_ID is the fixed identifier for this operation and must stay paired with the exact
   * OPERATION_DOCUMENT text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CurrencyInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CryptoWalletAdapter.obj()

  /**
   * Builds the compiled field tree rooted at "data" on the Query type, which Apollo's normalized
   * cache uses to walk the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.query.CryptoWalletQuery.__root).build()

  data class Data(
    val cryptoWallet: CryptoWallet?
  ) : Query.Data

  /**
   * __typename is kept beside the fragment data so the fragment's Crypto__Wallet type condition
   * can be matched.
   */
  data class CryptoWallet(
    val __typename: String,
    val cryptoWalletFragment: CryptoWalletFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f72a75f9e4d995254dd8bc260fc33e3e2107917e21657bc03baed7d795dcc352"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCryptoWalletUsingCategory(${'$'}currencyId: String!, ${'$'}paymentMethodCategoryId: String) { cryptoWallet(cryptoCurrencyId: ${'$'}currencyId, paymentMethodCategoryId: ${'$'}paymentMethodCategoryId) { __typename ...CryptoWalletFragment } }  fragment CryptoWalletFragment on Crypto__Wallet { walletId address balance walletProvider }"

    const val OPERATION_NAME: String = "GetCryptoWalletUsingCategory"
  }
}
