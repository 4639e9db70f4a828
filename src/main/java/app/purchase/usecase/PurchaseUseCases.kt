package app.purchase.usecase

import app.payment3.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The checkout's use cases: the implementations in this package
 * answer the fetchers' flows (getPurchase, confirmPurchase, cancelPurchase and their flags), the
 * checkout's view model calls them as functions with the route's origin (isPayIn: the checkout was
 * opened for an enterprise pay-in, else for a partner purchase).
 */

interface GetPurchaseUseCase {
    fun getPurchase(id: String, background: Boolean): Flow<*>

    /**
     * The fetcher's primary reads a purchase, its secondary a pay-in (the confirm and cancel use
     * cases below take their flag the other way round), hence the flag is the negation of isPayIn.
     */
    operator fun invoke(id: String, isPayIn: Boolean): Flow<Purchase> =
        getPurchase(id, !isPayIn).map { it as Purchase }
}

interface ConfirmPurchaseUseCase {
    fun confirmPurchase(id: String, ttl: String?, foregroundPurchase: Boolean): Flow<*>

    operator fun invoke(purchaseId: String, mfaCode: String?, isPayIn: Boolean): Flow<Boolean> =
        confirmPurchase(purchaseId, mfaCode, isPayIn).map { it as Boolean }
}

interface CancelPurchaseUseCase {
    fun cancelPurchase(id: String, useSecondary: Boolean): Flow<*>

    operator fun invoke(purchaseId: String, isPayIn: Boolean): Flow<Unit> =
        cancelPurchase(purchaseId, isPayIn).map { }
}
