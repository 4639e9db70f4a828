/*
 * Holds the data of a direct add operation as one immutable value and derives its display
 * properties from it. The default currency is the source side, and both labels come from rate
 * formatters that run on each read.
 */
package app.operation.details

import app.currency2.Currency
import app.operations.Operation
import app.rate.format.formatInvertedRate
import app.rate.format.formatRemainingRate
import java.math.BigDecimal

data class DrareraDirectAddOperationDetails(
    override val id: String,
    override val operation: Operation,
    override val blockchainTxId: String?,
    override val commissions: BigDecimal,
    override val destCurrency: Currency?,
    override val destNetAmount: BigDecimal,
    val exchangeRate: BigDecimal,
    val fees: BigDecimal,
    override val drareraFee: BigDecimal,
    override val drareraId: String?,
    override val paymentMethod: String?,
    override val sourceCurrency: Currency?,
    override val sourceGrossAmount: BigDecimal,
    override val walletAddress: String?,
) : ExternalOperationDetails {
    /**
     * The source currency is the default here. The withdraw variant uses the destination currency
     * instead.
     */
    override val defaultCurrency: Currency?
        get() = sourceCurrency

    /**
     * Passes the whole object to the formatter, so the label is never stored.
     */
    override val txLabel: String?
        get() = formatInvertedRate(this)

    override val blockchainTxLabel: String?
        get() = formatRemainingRate()

    override val operationName: String
        /**
         * A null payment method is interpolated as the text null, so the key ends in _null. A
         * value such as card ends in CARD.
         */
        get () = "OPERATIONS:DRARERA_DIRECT_ADD_${paymentMethod?.uppercase()}"
}
