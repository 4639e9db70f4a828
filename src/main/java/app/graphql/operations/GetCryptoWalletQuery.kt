/*
 * Fetches the crypto wallet for one currency id, with the wallet's fields read through
 * CryptoWalletFragment. currencyId is the only variable: serializeVariables passes this instance
 * to CurrencyIdInputAdapter to write it, CryptoWalletResponseAdapter reads the response into Data,
 * and rootField takes its selections from CryptoWalletByCurrencyQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CryptoWalletFragment
import app.graphql.adapter3.CryptoWalletResponseAdapter
import app.graphql.adapter3.CurrencyIdInputAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.CryptoWalletByCurrencyQuery
import app.schema.QueryType

/**
 * As a data class, equals and hashCode follow currencyId, so two queries for the same currency
 * compare equal.
 */
data class GetCryptoWalletQuery(
    val currencyId: kotlin.String
) : QueryOperation<GetCryptoWalletQuery.Data> {
    companion object {
        val OPERATION_DOCUMENT : kotlin.String
            get() = "query GetCryptoWallet(${'$'}currencyId: String!) { cryptoWallet(cryptoCurrencyId: ${'$'}currencyId) { __typename ...CryptoWalletFragment } }  fragment CryptoWalletFragment on Crypto__Wallet { walletId address balance walletProvider }"
        const val OPERATION_ID : kotlin.String = "e278ea5be59cc543aa3fd3833cf0c58e175d6f4c67c1a26cff9bdf14aca2555c"
        const val OPERATION_NAME : kotlin.String = "GetCryptoWallet"
    }

    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    override fun adapter(): Adapter<app.graphql.operations.GetCryptoWalletQuery.Data> = CryptoWalletResponseAdapter.obj()

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(CryptoWalletByCurrencyQuery.__root).build()

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        CurrencyIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * cryptoWallet is nullable, so callers have to handle a result with no wallet.
     */
    data class Data(
        val cryptoWallet: app.graphql.operations.GetCryptoWalletQuery.CryptoWallet?
    ) : Operation.Builder

    /**
     * __typename is selected next to the fragment spread, and the fragment's fields stay grouped
     * in a CryptoWalletFragment object instead of being flattened into this class.
     */
    data class CryptoWallet(
        val __typename: kotlin.String,
        val cryptoWalletFragment: CryptoWalletFragment
    )
}
