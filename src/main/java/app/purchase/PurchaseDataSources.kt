package app.purchase

import app.payment3.Purchase
import kotlinx.coroutines.flow.Flow

/*
 * The purchase and enterprise pay-in data sources: the repositories
 * of app/cancellation implement them under their own member names (observePurchase, confirm ...),
 * the fetchers of app/fetch call them as execute.
 */

/** One partner purchase by id. */
interface GetPurchaseDataSource {
    fun observePurchase(id: String): Flow<Purchase>

    fun execute(id: String): Flow<Purchase> = observePurchase(id)
}

/** One enterprise pay-in by id. */
interface GetEnterprisePayinDataSource {
    fun observePayin(payinId: String): Flow<Purchase>

    fun execute(id: String): Flow<Purchase> = observePayin(id)
}

/** Confirms a partner purchase (with the MFA code when the user's operations ask for one). */
interface ConfirmPurchaseDataSource {
    fun confirm(id: String, visaToken: String?): Flow<Boolean>

    fun execute(id: String, second: String?): Flow<Boolean> = confirm(id, second)
}

/** Confirms an enterprise pay-in (with the MFA code when the user's operations ask for one). */
interface ConfirmEnterprisePayinDataSource {
    fun confirm(id: String, visaToken: String?): Flow<Boolean>

    fun execute(id: String, second: String?): Flow<Boolean> = confirm(id, second)
}

/** Cancels a partner purchase. */
interface CancelPurchaseDataSource {
    fun observeCancelPurchase(id: String): Flow<Boolean>

    fun execute(id: String): Flow<Boolean> = observeCancelPurchase(id)
}

/** Cancels an enterprise pay-in. */
interface CancelEnterprisePayinDataSource {
    fun observeCancelEnterprisePayin(id: String): Flow<Boolean>

    fun execute(id: String): Flow<Boolean> = observeCancelEnterprisePayin(id)
}
