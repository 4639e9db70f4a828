/*
 * Holds one side of a conversion: operation type, payment method details, local and wallet
 * currency amounts, and an optional quote hash.
 */
package conversion2

import app.currency2.Money
import app.domain.enums.TransactionType

data class ConversionCreationInfo(
    val operationType: TransactionType,
    val paymentMethodCategoryId: String,
    val paymentMethodInstancePuri: String,
    val paymentMethodName: String,
    val paymentMethodCurrencyIcon: String,
    val localCurrencyAmount: Money,
    val walletCurrencyAmount: Money,
    val quoteHash: String?
)
