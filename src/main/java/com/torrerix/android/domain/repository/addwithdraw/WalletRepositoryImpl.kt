/*
 * Looks up a crypto wallet by currency id and maps each GraphQL response from the data source into
 * a nullable domain CryptoWallet. WalletFlow wraps the upstream flow and hands each response to
 * WalletCollector, which emits a wallet or null, or throws. Unlike the preferences update, the
 * returned flow is not cut to its first value, so every upstream response reaches the caller.
 */
package com.torrerix.android.domain.repository.addwithdraw

import app.error.HandledException
import errorinfo.errorsToInfo
import graphql.GraphResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mapping6.toWallet
import app.graphql.operations.GetCryptoWalletQuery
import wallet.CryptoWallet
import walletsource.WalletDataSource

/**
 * Domain repository implementation for wallet operations.
 */
class WalletRepositoryImpl(
    private val dataSource: WalletDataSource
) : AddWithdrawRepository {

    override fun getWalletByCurrencyId(currencyId: String): Flow<CryptoWallet?> {
        return dataSource
            .getWallet(currencyId)
            .walletFlow()
    }

    private class WalletFlow(private val upstream: Flow<GraphResponse<GetCryptoWalletQuery.Data>>) :
        Flow<CryptoWallet?> {
        override suspend fun collect(collector: FlowCollector<CryptoWallet?>) =
            upstream.collect(
                WalletCollector(collector)
            )
    }

    private class WalletCollector(private val downstream: FlowCollector<CryptoWallet?>) :
        FlowCollector<GraphResponse<GetCryptoWalletQuery.Data>> {
        override suspend fun emit(value: GraphResponse<GetCryptoWalletQuery.Data>) {

            // A missing wallet comes back as an error and is emitted as null; other errors fail.
            val wallet: CryptoWallet? =
                if (value.hasErrors()) {
                    val error = value.errors.errorsToInfo()
                    // Only this exact message counts as no wallet; any other wording from the
                    // server, even a slightly changed one, is thrown as a HandledException.
                    if (error.message == "Could not find wallet in DB for that user") {
                        null
                    } else {
                        throw HandledException(error)
                    }
                } else value.data?.cryptoWallet?.cryptoWalletFragment?.toWallet()

            // wallet is null either after the not-found message or when data, cryptoWallet or its
            // fragment is missing in a response without errors.
            downstream.emit(
                wallet
            )
        }
    }

    private fun Flow<GraphResponse<GetCryptoWalletQuery.Data>>.walletFlow() =
        WalletFlow(this)
}
