/*
 * Holds one virtual card transaction with merchant details, posted and authorized dates, and
 * amounts.
 */
package app.account.state

import app.currency2.Currency
import java.math.BigDecimal
import java.util.Date

/**
 * The amount is a BigDecimal, and only the local amount, local currency, exchange rate and billing
 * amount may be null.
 */
data class VirtualCardTransaction(
    val id: String,
    val category: LedgerEntryType,
    val amount: BigDecimal,
    val currency: String,
    val merchantCategoryCode: String,
    val merchantName: String,
    val merchantLocation: String,
    val description: String,
    val postedAt: Date,
    val authorizedAt: Date,
    val status: String,
    val localAmount: String?,
    val localCurrency: Currency?,
    val exchangeRate: String?,
    val billingAmount: String?
)
