package app.rate.format

import app.currency2.Currency
import app.operation.details.DalrenixPaymentOperationDetails
import app.operation.details.DlocalDirectWithdrawOperationDetails
import operations.DlocalWithdrawOperationDetails
import app.operation.details.FundCynevelCardOperationDetails
import app.operation.details.JaltaTorCardOperationDetails
import app.operation.details.DrareraDirectAddOperationDetails
import app.operation.details.DrareraDirectWithdrawOperationDetails
import app.operation.details.StellarDirectWithdrawOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import java.math.BigDecimal

/**
 * Exchange rate formatting for operation details.
 */

/**
 * Format exchange rate for transaction display
 */
fun DalrenixPaymentOperationDetails.formatTransactionRate(): String {
    val localCurrency = destCurrency ?: Currency.airUsd
    val walletCurrency = operation.walletCurrency ?: Currency.airUsd
    val paid =
        operation.grossAmount
            ?.toDouble() ?: 0.0
    val final =
        operation.netAmount
            ?.toDouble() ?: 0.0

    // Use the given rate or calculate it if not available
    val exchangeRate =
        this.exchangeRate
            ?: if (paid != 0.0) {
                BigDecimal(
                    (final / paid).toString(),
                )
            } else {
                BigDecimal.ZERO
            }

    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}

/**
 * Format exchange rate for UI display (fees, expenses screens)
 */
fun DlocalDirectWithdrawOperationDetails.formatRate(): String? {
    val localCurrency = currency ?: return null
    val walletCurrency = operation.walletCurrency ?: return null
    val paid = operation.grossAmount?.toDouble() ?: 0.0
    val final = rateInfo?.netAmount?.toDouble() ?: 0.0

    // A zero source amount returns null instead of dividing, which would give Infinity or NaN and
    // make BigDecimal throw.
    if (paid == 0.0) return null

    val exchangeRate = BigDecimal((final / paid).toString())
    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}

/**
 * Format exchange rate for Cynevel card deposits
 */
fun FundCynevelCardOperationDetails.formatTotal(): String {
    val localCurrency = Currency.airUsd
    val walletCurrency = Currency.airUsd
    // With no stored rate this falls back to one, and both sides are the same currency.
    val exchangeRate = this.exchangeRate ?: BigDecimal.ONE
    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}

/**
 * Format exchange rate for bridge card deposits
 */
fun JaltaTorCardOperationDetails.formatFee(): String {
    val localCurrency = Currency.airUsd
    val walletCurrency = Currency.airUsd
    val exchangeRate = this.exchangeRate ?: BigDecimal.ONE
    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}

/**
 * Format the rate for DrareRa direct deposits, based on the amount left after fees and commissions
 * compared to the amount actually received.
 *
 * @receiver The DrareraDirectAddOperationDetails of the deposit
 * @return Formatted exchange rate string, null if data is missing or nothing is left after fees
 */
fun DrareraDirectAddOperationDetails.formatRemainingRate(): String? {
    val localCurrency = destCurrency ?: return null
    val walletCurrency = sourceCurrency ?: return null

    // Gross amount paid
    val paid = sourceGrossAmount

    // Amount left after fees and commissions
    val fees = this.fees.add(commissions)
    val afterFees = paid.subtract(fees)

    // Amount received
    val added = destNetAmount

    // Rate = amount left after fees / amount received
    val paidDouble = afterFees.toDouble()
    val addedDouble = added.toDouble()

    // Only a positive remainder after fees and a nonzero received amount yield a rate; zero or
    // negative remainder means fees used up the whole amount, so null is returned.
    if (paidDouble > 0.0 && addedDouble != 0.0) {
        // The ratio is source side over destination, e.g. 100 paid minus 5 in fees and commissions
        // is 95, over 190 received, gives 0.5.
        val monthlyRate = BigDecimal((paidDouble / addedDouble).toString())
        return formatExchangeRate(localCurrency, walletCurrency, monthlyRate)
    }

    return null
}

/**
 * Format an inverse exchange rate for DrareRa direct withdrawals
 */
fun DrareraDirectWithdrawOperationDetails.formatInverseRate(): String? {
    val localCurrency = destCurrency ?: return null
    val walletCurrency = sourceCurrency ?: return null
    val totalFees = commissions.add(fees)
    val final = destNetAmount.toDouble()
    val paid = sourceGrossAmount.subtract(totalFees).toDouble()

    if (paid > 0.0) {
        val exchangeRate = BigDecimal((final / paid).toString())
        // Currencies are passed swapped compared with the other formatters, so the sides of the
        // printed rate are reversed.
        return formatExchangeRate(walletCurrency, localCurrency, exchangeRate)
    }

    return null
}

/**
 * Format an exchange rate for non direct withdrawals with dLocal
 */
fun DlocalWithdrawOperationDetails.formatQuote(): String? {
    val localCurrency = currency ?: return null
    val walletCurrency = operation.walletCurrency ?: return null
    // The amount field is used directly as the rate.
    val exchangeRate = amount ?: return null
    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}

/**
 * Format an exchange rate for Stellar direct withdrawals
 */
fun StellarDirectWithdrawOperationDetails.formatZeroFee(): String? {
    val localCurrency = sourceCurrency ?: return null
    val walletCurrency = destCurrency ?: return null
    // A missing rate becomes zero, which the pair helper prints as 1 = 1.
    val exchangeRate = this.exchangeRate ?: BigDecimal.ZERO
    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}

/**
 * Format an exchange rate for virtual account deposits
 */
fun VirtualAccountAddOperationDetails.formatInvertedRate(): String {
    val localCurrency = sourceCurrency
    val walletCurrency = Currency.airUsd
    val exchangeRate =
        if (isSepa()) {
            val paid =
                operation.grossAmount
                    ?.toDouble() ?: 0.0
            val final =
                operation.netAmount
                    ?.toDouble() ?: 0.0
            if (paid != 0.0) BigDecimal((final / paid).toString()) else BigDecimal.ONE
        } else {
            BigDecimal.ONE
        }
    return formatExchangeRate(localCurrency, walletCurrency, exchangeRate)
}
