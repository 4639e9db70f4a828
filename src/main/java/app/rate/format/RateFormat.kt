/*
 * Turns the amounts and rates stored on various operation detail types into one display line by
 * picking a currency pair and a rate, then handing them to the formatExchangeRate(sourceCurrency,
 * destinationCurrency, exchangeRate) overload. Rates come either from a stored field or from
 * dividing one amount by another as Double, with the quotient turned into a BigDecimal through its
 * String form. Most functions put their destination currency in the sourceCurrency slot and their
 * source currency in the destinationCurrency slot; formatInvertedRate, formatLimitRate and
 * formatFixedAmount keep their own order. Several return null when a required currency is missing
 * or the divisor is zero.
 */
package app.rate.format

import app.common.formatBigDecimal
import app.currency.CurrencyCode
import app.currency2.Currency
import app.mapping.normalizeCurrency
import app.operation.details.DalrenixPaymentOperationDetails
import app.operation.details.DlocalDirectWithdrawOperationDetails
import app.operation.details.FundCynevelCardOperationDetails
import app.operation.details.JaltaTorCardOperationDetails
import app.operation.details.DrareraDirectAddOperationDetails
import app.operation.details.DrareraDirectWithdrawOperationDetails
import app.operation.details.OperationDetails2
import app.operation.details.ValridorDirectAddOperationDetails
import app.operation.details.StellarDirectAddOperationDetails
import app.operation.details.StellarDirectWithdrawOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import app.operations.CurrencyConversion
import java.math.BigDecimal

/**
 * Format exchange rate for display.
 *
 * 1 USD = 15 TRY
 */
fun formatExchangeRate(details: DalrenixPaymentOperationDetails): String? {
    // Without a destination currency nothing is shown; a missing wallet currency falls back to
    // airUsd instead, and missing amounts become 0.0.
    val destinationCurrency = details.destCurrency ?: return null
    val sourceCurrency = details.operation.walletCurrency ?: Currency.airUsd
    val sourceAmount = details.operation.grossAmount?.toDouble() ?: 0.0
    val destinationAmount = details.operation.netAmount?.toDouble() ?: 0.0

    // A zero or missing gross amount returns null before netExchangeRate is consulted, so a stored
    // rate is not shown in that case either.
    if (sourceAmount == 0.0) return null

    // The stored net rate wins; otherwise net over gross, e.g. gross 10 and net 150 give 15.0.
    val rate = details.netExchangeRate ?: (destinationAmount / sourceAmount).toBigDecimal()

    // The destination currency goes in the source slot and the wallet currency in the destination
    // slot.
    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = rate
    )
}

/**
 * Format exchange rate for display.
 *
 * 1 USD = 15 TRY
 */
fun formatQuoteRate(details: DlocalDirectWithdrawOperationDetails): String? {
    // Both currencies are required here, whereas the Dalrenix variant defaults the wallet currency
    // to airUsd.
    val destinationCurrency = details.currency ?: return null
    val sourceCurrency = details.operation.walletCurrency ?: return null
    val sourceAmount = details.operation.grossAmount?.toDouble() ?: 0.0
    // The net amount comes from rateInfo, not from the operation itself.
    val destinationAmount = details.rateInfo?.netAmount?.toDouble() ?: 0.0

    if (sourceAmount == 0.0) return null

    // Double division then String, so 150 / 10 becomes "15.0" and then a BigDecimal of 15.0 with
    // scale 1.
    val rate = (destinationAmount / sourceAmount).toString()

    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = rate.toBigDecimal()
    )
}

/**
 * Format exchange rate for display.
 *
 * 1 USD = 15 TRY
 */
fun formatLatestRate(details: VirtualAccountAddOperationDetails): String? {
    // The destination side is fixed to airUsd; only the source currency comes from the details.
    val destinationCurrency = Currency.airUsd
    val sourceCurrency = details.sourceCurrency
    val sourceAmount = details.operation.grossAmount?.toDouble() ?: 0.0
    val destinationAmount = details.operation.netAmount?.toDouble() ?: 0.0

    if (sourceAmount == 0.0) return null

    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = (destinationAmount / sourceAmount).toString().toBigDecimal()
    )
}

/**
 * Format exchange rate for display when funding an Cynevel card.
 *
 * 1 USD = 1.02 USD
 */
fun formatSpotRate(details: FundCynevelCardOperationDetails): String? {
    val sourceCurrency = Currency.airUsd
    val destinationCurrency = Currency.airUsd

    // The amount ratio is used only when netExchangeRate is null; a stored rate also passes
    // through Double and String before becoming a BigDecimal.
    val sourceAmount = details.sourceGrossAmount.toDouble()
    val destinationAmount = details.destNetAmount?.toDouble() ?: 0.0

    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = (details.netExchangeRate?.toDouble()
            ?: destinationAmount / sourceAmount).toString().toBigDecimal()
    )
}

/**
 * Format exchange rate for display
 * when funding a Bridge card.
 *
 * 1 USD = 1.02 USD
 */
fun formatForwardRate(details: JaltaTorCardOperationDetails): String? {
    // Same computation as formatSpotRate, applied to JaltaTorCardOperationDetails, with airUsd on
    // both sides.
    val sourceCurrency = Currency.airUsd
    val destinationCurrency = Currency.airUsd

    val sourceAmount = details.sourceGrossAmount.toDouble()
    val destinationAmount = details.destNetAmount?.toDouble() ?: 0.0

    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = (details.netExchangeRate?.toDouble()
            ?: destinationAmount / sourceAmount).toString().toBigDecimal()
    )
}

/**
 * Format the inverted exchange rate for display.
 */
fun formatInvertedRate(details: DrareraDirectAddOperationDetails): String? {
    val sourceCurrency = details.sourceCurrency ?: return null
    val destinationCurrency = details.destCurrency ?: return null
    val exchangeRate = details.exchangeRate.toDouble()

    // Only a positive rate is inverted and zero or negative yields null; for example 0.5 becomes
    // 1.0 / 0.5 = 2.0.
    if (exchangeRate > 0) {
        val rate = 1.0 / exchangeRate
        // Unlike most functions here, the source currency stays in the source slot.
        return formatExchangeRate(
            sourceCurrency = sourceCurrency,
            destinationCurrency = destinationCurrency,
            exchangeRate = rate.toString().toBigDecimal()
        )
    }

    return null
}

/**
 * Format exchange rate from the destination and source amounts.
 *
 * 1 USD = 0.99 USDC
 */
fun formatDirectRate(details: DrareraDirectWithdrawOperationDetails): String? {
    val sourceCurrency = details.sourceCurrency ?: return null
    val destinationCurrency = details.destCurrency ?: return null

    val destinationAmount = details.destNetAmount.toDouble()
    val sourceAmount = details.sourceGrossAmount.toDouble()

    // For example source 100 and destination 99 give 0.99, passed with the destination currency in
    // the source slot.
    if (sourceAmount > 0) {
        val rate = destinationAmount / sourceAmount
        return formatExchangeRate(
            sourceCurrency = destinationCurrency,
            destinationCurrency = sourceCurrency,
            exchangeRate = rate.toString().toBigDecimal()
        )
    }

    return null
}

/**
 * Format exchange rate for display for a specific payment.
 *
 * 1 USD = 15 TRY
 */
fun formatPaymentRate(details: OperationDetails2, useBenefitRate: Boolean = false): String? {
    val fromCurrency = details.currency ?: return null
    val toCurrency = details.operation.walletCurrency ?: return null
    // fromCurrency is the details currency and toCurrency the wallet currency; only the wallet
    // code is normalized.
    val destinationDecimals = fromCurrency.precision
    val sourceDecimals = toCurrency.precision
    val fromCurrencyCode = fromCurrency.id
    val toCurrencyCode = toCurrency.id.normalizeCurrency()

    // A rate quoted toward the wallet currency is written as "<rate> <wallet code> = 1 <details
    // code>", formatted with the wallet currency's precision.
    return if (details.displayRate != null && details.displayRate!!.direction == CurrencyConversion.TO_WALLET_CURRENCY) {
        val rate = details.displayRate?.rate ?: BigDecimal.ZERO
        val rateValue = formatBigDecimal(rate, sourceDecimals)
        "$rateValue $toCurrencyCode = 1 $fromCurrencyCode"
    } else if (details.displayRate != null) {
        // With the benefit flag the benefit net rate is shown; when it is missing no line is
        // shown.
        val rate = if (useBenefitRate) {
            details.benefits?.netRate
        } else {
            details.displayRate?.rate ?: BigDecimal.ZERO
        }
        // The return inside the elvis leaves the whole function, not just this branch; the rate is
        // formatted with the details currency's precision.
        val rateValue = rate?.let { formatBigDecimal(it, destinationDecimals) } ?: return null
        "1 $toCurrencyCode = $rateValue $fromCurrencyCode"
    } else {
        // Without a display rate, details.rate, or zero when absent, goes to the generic formatter
        // with the details currency as source.
        formatExchangeRate(
            sourceCurrency = fromCurrency,
            destinationCurrency = toCurrency,
            exchangeRate = details.rate ?: BigDecimal.ZERO
        )
    }
}

/**
 * Format exchange rate from the source and destination amounts.
 *
 * 1 USD = 15 TRY
 */
fun formatLimitRate(details: ValridorDirectAddOperationDetails): String? {
    val sourceCurrency = details.sourceCurrency ?: return null
    val destinationCurrency = details.destCurrency ?: return null
    val sourceAmount = details.sourceGrossAmount ?: BigDecimal.ZERO
    val destinationAmount = details.destNetAmount

    // compareTo rather than equals, so 0.00 also counts as zero regardless of scale.
    if (destinationAmount != null && destinationAmount.compareTo(BigDecimal.ZERO) != 0) {
        // Divides source by destination, the reverse of formatDirectRate; e.g. 1500 over 100 gives
        // 15.0, and a missing source amount gives 0.0.
        val rate = sourceAmount.toDouble() / destinationAmount.toDouble()
        return formatExchangeRate(
            sourceCurrency = sourceCurrency,
            destinationCurrency = destinationCurrency,
            exchangeRate = rate.toString().toBigDecimal()
        )
    }

    return null
}

/**
 * Format the stored exchange rate for display.
 */
fun formatFixedAmount(details: StellarDirectAddOperationDetails): String? {
    // The stored rate is passed as is, or zero when absent; no amounts are used.
    val sourceCurrency = details.sourceCurrency ?: return null
    val destinationCurrency = details.destCurrency ?: return null

    return formatExchangeRate(
        sourceCurrency = sourceCurrency,
        destinationCurrency = destinationCurrency,
        exchangeRate = details.exchangeRate ?: BigDecimal.ZERO
    )
}

/**
 * Format the net exchange rate for display, from destination to source currency.
 */
fun formatFixedAmountTotal(details: StellarDirectWithdrawOperationDetails): String? {
    val destinationCurrency = details.destCurrency ?: return null
    val sourceCurrency = details.sourceCurrency ?: return null

    // The net rate, or zero, goes with the destination currency in the source slot.
    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = details.netExchangeRate ?: BigDecimal.ZERO
    )
}

/**
 * Format exchange rate for display (in USD).
 *
 * 1 USDT = 1.032 USD
 */
fun formatUsdRate(details: VirtualAccountAddOperationDetails): String? {
    // Both sides start from airUsd; copy replaces only the id with the USD code and keeps the
    // other fields, such as precision.
    val destinationCurrency = Currency.airUsd.copy(id = CurrencyCode.USD.id)
    val sourceCurrency = Currency.airUsd
    val sourceAmount = details.operation.grossAmount?.toDouble() ?: 0.0
    val destinationAmount = details.operation.netAmount?.toDouble() ?: 0.0

    // As in formatLatestRate, a zero or missing gross amount returns null; otherwise net over
    // gross, e.g. 1000 and 1032 give 1.032.
    if (sourceAmount == 0.0) return null

    return formatExchangeRate(
        sourceCurrency = destinationCurrency,
        destinationCurrency = sourceCurrency,
        exchangeRate = (destinationAmount / sourceAmount).toString().toBigDecimal()
    )
}
