package app.transaction.summary

import app.currency2.Currency
import app.currency2.Money
import app.operation.details.OperationDetails
import app.operations.Benefits

/**
 * Amount row. Cash-offramp: the operation amount itself; otherwise `fundsToReceive`
 * in the operation currency, or the default currency when the operation has none.
 */
internal fun selectAmount(
    isCashOffRampFlow: Boolean,
    operationDetails: OperationDetails,
    benefits: Benefits,
): Money = if (isCashOffRampFlow) {
    // Cash-offramp uses the operation's own amount and currency and ignores benefits.
    operationDetails.makerAmount
} else {
    // Only this non-offramp branch falls back to the default currency, and only when makerCurrency
    // is null.
    Money(benefits.fundsToReceive, operationDetails.makerCurrency ?: Currency.defaultCurrency())
}

/**
 * Local amount row. Cash-offramp: `fundsToSend` in [localCurrency]; otherwise the
 * operation's local amount.
 */
internal fun selectLocalAmount(
    isCashOffRampFlow: Boolean,
    operationDetails: OperationDetails,
    benefits: Benefits,
    localCurrency: Currency,
): Money = if (isCashOffRampFlow) {
    Money(benefits.fundsToSend, localCurrency)
} else {
    operationDetails.makerLocalAmount
}

/**
 * `fundsToReceive` in the default currency for the cash-offramp flow, `null` otherwise.
 */
internal fun benefitAmountOrNull(
    isCashOffRampFlow: Boolean,
    benefits: Benefits,
): Money? = if (isCashOffRampFlow) {
    // Always priced in the default currency, unlike selectAmount, which prefers the operation
    // currency.
    Money(benefits.fundsToReceive, Currency.defaultCurrency())
} else {
    null
}

/** Sibling of [benefitAmountOrNull] for `fundsToSend`. */
internal fun benefitTotalOrNull(
    isCashOffRampFlow: Boolean,
    benefits: Benefits,
): Money? = if (isCashOffRampFlow) {
    Money(benefits.fundsToSend, Currency.defaultCurrency())
} else {
    null
}
