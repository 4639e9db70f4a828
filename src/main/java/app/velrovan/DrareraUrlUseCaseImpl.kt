/*
 * Exposes the URL lookup for an amount and payment-method category as a flow. The lookup is held
 * back until the wallet flow has finished.
 */
package app.velrovan

import app.payment4.KeyedSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Collects the USDC wallet flow before fetching the Drarera URL.
 */
class DrareraUrlUseCaseImpl(
    private val getUSDCWalletUseCase: ObserveUsdcWalletUseCase,
    private val drareraURLRepository: KeyedSource
) : DrareraUrlUseCase {

    override fun fetchDrareraUrl(sourceAmount: String, paymentMethodCategoryId: String): Flow<*> {
        // onStart runs in the collector's coroutine before the lookup emits. collect() suspends
        // until the wallet flow completes, so the lookup waits for every wallet emission.
        return drareraURLRepository.lookup(sourceAmount, paymentMethodCategoryId).onStart {
            getUSDCWalletUseCase().collect()
        }
    }
}
