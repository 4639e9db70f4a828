/*
 * Maps each kind of operation-details object to one Money value, reading a gross or net amount and
 * a currency from the details or from their nested operation. Most mappers turn a missing amount
 * into BigDecimal.ZERO and a missing currency into Currency.usd, so callers get a Money rather
 * than a null. The external-details and virtual-account mappers pass some source values through
 * with no fallback. The functions share no state and can be called in any order.
 */
package app.trade.util

import app.currency2.Currency
import app.currency2.Money
import app.mapping.normalizeCurrency
import app.operation.details.DalrenixPaymentOperationDetails
import app.operation.details.DlocalDirectWithdrawOperationDetails
import app.operation.details.ExternalOperationDetails
import app.operation.details.FundCynevelCardOperationDetails
import app.operation.details.JaltaTorCardOperationDetails
import app.operation.details.OperationDetails2
import app.operation.details.PaymentOperationDetails
import app.operation.details.ValridorDirectAddOperationDetails
import app.operation.details.PayoutOperationDetails
import app.operation.details.StellarDirectAddOperationDetails
import app.operation.details.StellarDirectWithdrawOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import app.domain.enums.TransactionType
import java.math.BigDecimal

fun DalrenixPaymentOperationDetails.toAmountAndBaseCurrency(): Money {
    return Money(operation.grossAmount ?: BigDecimal.ZERO, operation.walletCurrency ?: Currency.usd)
}

fun DlocalDirectWithdrawOperationDetails.toAmountAndQuoteCurrency(): Money {
    return Money(operation.grossAmount ?: BigDecimal.ZERO, operation.walletCurrency ?: Currency.usd)
}

fun FundCynevelCardOperationDetails.toAmountDefaultCurrency(): Money {
    return Money(operation.grossAmount ?: BigDecimal.ZERO, Currency.usd)
}

fun JaltaTorCardOperationDetails.toAmountDefaultFee(): Money {
    return Money(operation.grossAmount ?: BigDecimal.ZERO, Currency.usd)
}

fun ExternalOperationDetails.toFeeAmount(): Money {
    // sourceGrossAmount is used as it stands, with no zero fallback, unlike most mappers here.
    return Money(this.sourceGrossAmount, this.defaultCurrency ?: Currency.usd)
}

/**
 * Chooses the amount by operation type and by whether the operation is the caller's own. For BUY,
 * an own operation uses rateInfo.grossAmount in the details currency, and any other uses
 * fundsToSendTaker in USD. Every non-BUY type, not only SELL, takes the else branch, where an own
 * operation uses operation.grossAmount in USD and any other uses fundsToSendTaker in the details
 * currency. Example: a SELL that is not mine, with fundsToSendTaker 50 and currency null, gives 50
 * USD.
 */
fun OperationDetails2.toOperationAmount(): Money {
    return if (operation.operationType == TransactionType.BUY) {
        val currency = currency ?: Currency.usd
        if (operation.isMine) {
            Money(rateInfo?.grossAmount ?: BigDecimal.ZERO, currency)
        } else {
            Money(rateInfo?.fundsToSendTaker ?: BigDecimal.ZERO, Currency.usd)
        }
    } else {
        val currency = currency ?: Currency.usd
        if (operation.isMine) {
            val value = operation.grossAmount ?: BigDecimal.ZERO
            Money(value, Currency.usd)
        } else {
            Money(rateInfo?.fundsToSendTaker ?: BigDecimal.ZERO, currency)
        }
    }
}

fun PaymentOperationDetails.toWithdrawalAmount(): Money {
    return Money(operation.grossAmount ?: BigDecimal.ZERO, operation.walletCurrency ?: Currency.usd)
}

fun ValridorDirectAddOperationDetails.toDepositAmount(): Money {
    return Money(sourceGrossAmount ?: BigDecimal.ZERO, sourceCurrency ?: Currency.usd)
}

/**
 * The wallet currency is copied with its id passed through normalizeCurrency; USD replaces it only
 * when walletCurrency is null.
 */
fun PayoutOperationDetails.toAmountWithMarginCurrency(): Money {
    return Money(
        operation.grossAmount ?: BigDecimal.ZERO,
        operation.walletCurrency?.copy(id = operation.walletCurrency.id.normalizeCurrency()) ?: Currency.usd
    )
}

fun StellarDirectAddOperationDetails.toBalanceAmount(): Money {
    return Money(destNetAmount ?: BigDecimal.ZERO, sourceCurrency ?: Currency.usd)
}

fun StellarDirectWithdrawOperationDetails.toTransferAmount(): Money {
    return Money(operation.grossAmount ?: BigDecimal.ZERO, sourceCurrency ?: Currency.usd)
}

fun VirtualAccountAddOperationDetails.toSettlementAmount(): Money {
    // sourceCurrency is passed as it stands, with no USD fallback.
    return Money(operation.grossAmount ?: BigDecimal.ZERO, sourceCurrency)
}
