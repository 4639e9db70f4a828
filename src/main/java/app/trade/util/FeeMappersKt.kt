/*
 * Builds a second set of Money values from the same operation-details types, mostly from net or
 * destination amounts. Missing values get the same ZERO and USD fallbacks as the other mappers.
 * The OperationDetails2 mapper splits by type and ownership to choose the maker or taker funds to
 * receive. The virtual-account mapper adds a status check that can return null.
 */
package app.trade.util

import app.currency2.Currency
import app.currency2.Money
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.operation.details.DalrenixPaymentOperationDetails
import app.operation.details.DlocalDirectWithdrawOperationDetails
import app.operation.details.ExternalOperationDetails
import app.operation.details.FundCynevelCardOperationDetails
import app.operation.details.JaltaTorCardOperationDetails
import app.operation.details.OperationDetails2
import app.operation.details.ValridorDirectAddOperationDetails
import app.operation.details.PayoutOperationDetails
import app.operation.details.StellarDirectAddOperationDetails
import app.operation.details.StellarDirectWithdrawOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import java.math.BigDecimal

fun PayoutOperationDetails.toBaseAmount(): Money {
    return Money(operation.netAmount ?: BigDecimal.ZERO, operation.walletCurrency ?: Currency.usd)
}

fun DalrenixPaymentOperationDetails.toQuoteAmount(): Money {
    return Money(destNetAmount ?: BigDecimal.ZERO, destCurrency ?: Currency.usd)
}

fun DlocalDirectWithdrawOperationDetails.toFeeAmountOrZero(): Money {
    return Money(rateInfo?.netAmount ?: BigDecimal.ZERO, currency ?: Currency.usd)
}

fun FundCynevelCardOperationDetails.toDefaultAmount(): Money {
    return Money(destNetAmount ?: BigDecimal.ZERO, Currency.usd)
}

fun JaltaTorCardOperationDetails.toDefaultAmountFee(): Money =
    Money(destNetAmount ?: BigDecimal.ZERO, Currency.usd)

fun ExternalOperationDetails.toFeeAmountSimple(): Money {
    // destNetAmount has no zero fallback here, unlike the neighbouring mappers.
    return Money(destNetAmount, destCurrency ?: Currency.usd)
}

/**
 * Own operations read fundsToReceiveMaker and others read fundsToReceiveTaker, and the currency
 * depends on the type. For BUY, the maker amount is in USD and the taker amount is in the details
 * currency; any non-BUY type reverses that. Example: a BUY that is mine, with fundsToReceiveMaker
 * 20, gives 20 USD.
 */
fun OperationDetails2.toOperationAmountBySide(): Money {
    return if (operation.operationType == TransactionType.BUY) {
        val currency = currency ?: Currency.usd
        if (operation.isMine) {
            Money(rateInfo?.fundsToReceiveMaker ?: BigDecimal.ZERO, Currency.usd)
        } else {
            Money(rateInfo?.fundsToReceiveTaker ?: BigDecimal.ZERO, currency)
        }
    } else {
        val currency = currency ?: Currency.usd
        if (operation.isMine) {
            Money(rateInfo?.fundsToReceiveMaker ?: BigDecimal.ZERO, currency)
        } else {
            Money(rateInfo?.fundsToReceiveTaker ?: BigDecimal.ZERO, Currency.usd)
        }
    }
}

fun ValridorDirectAddOperationDetails.toDepositAmountNoCurrency(): Money {
    return Money(destNetAmount ?: BigDecimal.ZERO, destCurrency ?: Currency.usd)
}

fun StellarDirectAddOperationDetails.toBalanceAmountNoCurrency(): Money {
    return Money(destNetAmount ?: BigDecimal.ZERO, destCurrency ?: Currency.usd)
}

fun StellarDirectWithdrawOperationDetails.toTransferAmountNoCurrency(): Money {
    return Money(destNetAmount ?: BigDecimal.ZERO, destCurrency ?: Currency.usd)
}

fun VirtualAccountAddOperationDetails.toCompletedAmountOrNull(): Money? {
    // The Money is built before the check but is returned only when the status is COMPLETED; any
    // other status, for example PENDING, gives null.
    val value = Money(operation.netAmount ?: BigDecimal.ZERO, Currency.usd)
    return if (operation.status != TransactionStatus.COMPLETED) null else value
}
