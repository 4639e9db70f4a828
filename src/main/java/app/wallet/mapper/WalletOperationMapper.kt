/*
 * Converts an AvailableOperation into a WalletOperation, dropping operations that lack a currency.
 */
package app.wallet.mapper

import app.operations2.AvailableOperation
import app.wallet.model.WalletOperation
import java.math.BigDecimal

fun AvailableOperation.toWalletOperation(): WalletOperation? {
    // Both currencies are required: if either is null, the whole operation maps to null.
    val currency = this.currency ?: return null
    val walletCurrency = this.walletCurrency ?: return null
    // Missing amounts become zero and a missing rate becomes one; displayRate passes through as
    // is.
    return WalletOperation(
        isMine = this.isMine,
        operationType = this.operationType,
        rateInfo = this.rateInfo,
        currency = currency,
        walletCurrency = walletCurrency,
        netAmount = this.netAmount ?: BigDecimal.ZERO,
        grossAmount = this.grossAmount ?: BigDecimal.ZERO,
        rate = this.rate ?: BigDecimal.ONE,
        displayRate = this.displayRate
    )
}
