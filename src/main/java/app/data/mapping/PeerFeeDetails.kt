/*
 * Breaks a peer-to-peer operation's fees into up to five labelled rows: variable taker commission,
 * fixed taker commission, service fee, escrow fee, and a matching fee for merged C2C details. Buy
 * operations read most figures straight from rateInfo and show them in the details' currency.
 * Other types work them out by subtracting parts of the operation's totals and show them in the
 * wallet currency. Rows are added in that fixed order, and any amount not above zero is skipped.
 */
package app.data.mapping

import resolver.StringResolver
import category.MessageCategory
import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.domain.enums.TransactionType
import app.mapping.normalizeCurrency
import app.operation.details.MergedP2POperationDetails
import app.operation.details.OperationDetails2
import localization.LocalizableString
import java.math.BigDecimal

class PeerFeeDetails : WalletListMapper {

    /**
     * Builds symbol + formatted number + space + code. For example, with the symbol "$", 2
     * decimals and the code USD it returns "$" followed by the number and " USD". A null currency
     * falls back to "$", 2 decimals and USD. Only BUY keeps the id unnormalized, which matches
     * buildPeerFees using the details' currency for buys.
     */
    private fun formatCommission(
        formatCommissionString: String,
        currency: Currency?,
        type: TransactionType
    ): String {
        val currencyID = when (type) {
            TransactionType.BUY -> currency?.id ?: "USD"
            else -> currency?.id?.let { it.normalizeCurrency() } ?: "USD"
        }

        val sign = currency?.symbol ?: "$"

        val decimals = if (currency != null) FormatUtils.getCurrencyDecimals(currency) else 2

        return "$sign" + FormatUtils.formatNumericString(formatCommissionString, decimals) + " $currencyID"
    }

    private fun buildPeerFees(operationDetails: OperationDetails2): List<Pair<String, String>> {
        val operationType = operationDetails.operation.operationType
        val isBuy = operationType == TransactionType.BUY
        val amountCurrency = if (isBuy) operationDetails.currency else operationDetails.operation.walletCurrency
        val details = operationDetails.rateInfo
        val operationFee = operationDetails.operation.torrerixFee ?: BigDecimal.ZERO
        // rateInfo holds these amounts as strings. A missing string, or one that does not parse,
        // becomes zero instead of throwing.
        val operationTotalFee = details?.serviceStaticFeeWalletCurrency?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val escrowFee = details?.takerFeeWalletCurrency?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Non-buy types take the commission from the operation, while BUY replaces it with
        // rateInfo's value.
        var takerCommission = (operationDetails.operation.takerCommission ?: BigDecimal.ZERO)
        if (isBuy) {
            takerCommission = details?.takerCommission ?: BigDecimal.ZERO
        }
        val escrowFixedFee = if (isBuy) {
            details?.serviceStaticFeeLocalCurrency?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        } else {
            operationTotalFee
        }
        // For non-buy types the service fee is the total fee minus the static fee. For example, a
        // torrerixFee of 5 with a static fee of 2 shows 3 as the service fee and 2 as the escrow
        // fee. If the result is negative, the row is skipped.
        val drareraFee = if (isBuy) {
            (details?.torrerixFee ?: BigDecimal.ZERO).minus(escrowFixedFee)
        } else {
            operationFee.minus(operationTotalFee)
        }
        // For non-buy types the fixed part is the taker fee minus the variable commission. For
        // example, 1.2 minus 1.0 gives a fixed row of 0.2.
        val takerFixedFee = if (isBuy) {
            details?.takerFixedFee ?: BigDecimal.ZERO
        } else {
            escrowFee.minus(takerCommission)
        }
        // Both checks are needed, because matchingFee only exists on MergedP2POperationDetails.
        val matchingFee = if (operationDetails.isC2C && operationDetails is MergedP2POperationDetails)
            operationDetails.matchingFee ?: BigDecimal.ZERO
        else BigDecimal.ZERO

        val zero = BigDecimal.ZERO
        val result = mutableListOf<Pair<String, String>>()

        if (takerCommission > zero) {
            val key = StringResolver.resolve(
                getDefault().amountMessages.transferPeerVariableCommission()
            )
            result.add(key to formatCommission(takerCommission.toString(), amountCurrency, operationType))
        }

        if (takerFixedFee > zero) {
            val key = StringResolver.resolve(
                getDefault().amountMessages.transferPeerFixedCommission()
            )
            result.add(key to formatCommission(takerFixedFee.toString(), amountCurrency, operationType))
        }
        if (drareraFee > zero) {
            val key = StringResolver.resolve(
                getDefault().amountMessages.transferServiceFee()
            )
            result.add(key to formatCommission(drareraFee.toString(), amountCurrency, operationType))
        }
        if (escrowFixedFee > zero) {
            val key = StringResolver.resolve(
                getDefault().amountMessages.transferEscrowFee()
            )
            result.add(key to formatCommission(escrowFixedFee.toString(), amountCurrency, operationType))
        }
        // This label comes from a literal FUNDS message key instead of amountMessages.
        if (matchingFee > zero) {
            val key = StringResolver.resolve(
                LocalizableString(MessageCategory.FUNDS, "MATCHING_FEE")
            )
            result.add(key to formatCommission(matchingFee.toString(), amountCurrency, operationType))
        }

        return result
    }

    override fun convert(operationDetails: OperationDetails2): List<Pair<String, String>> {
        return buildPeerFees(operationDetails)
    }
}
