package app.velrovan

import kotlinx.coroutines.flow.Flow

// Implemented by DrareraUrlRepositoryImpl, DrareraUrlUseCaseImpl and UsdcWalletUseCaseImpl:
// only the members those override.

/** The signed Drarera URL for an amount through a payment-method category (and a transaction, when given). */
interface DrareraUrlFetcher {
    operator fun invoke(sourceAmount: String, paymentMethodCategoryId: String, transactionId: String?): Flow<*>
}

/** The signed Drarera URL, fetched once the user's USDC wallet was observed. */
interface DrareraUrlUseCase {
    fun fetchDrareraUrl(sourceAmount: String, paymentMethodCategoryId: String): Flow<*>
}

/** The user's USDC wallet. */
interface ObserveUsdcWalletUseCase {
    operator fun invoke(): Flow<*>
}
