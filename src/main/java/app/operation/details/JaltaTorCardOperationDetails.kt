/*
 * Mirrors the Cynevel card details for a JaltaTor card. It keeps the same stored fields, and its
 * gross amount, net amount, description and display name are each derived by its own helper on
 * every read.
 */
package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.rate.format.formatForwardRate
import app.rate.format.formatFee
import app.trade.util.OperationRequests
import app.trade.util.toAmountDefaultFee
import app.trade.util.toDefaultAmountFee
import java.math.BigDecimal

data class JaltaTorCardOperationDetails(
    override val id: String,
    override val operation: Operation,
    val commissions: BigDecimal,
    val destCurrency: Currency?,
    val destNetAmount: BigDecimal?,
    val exchangeRate: BigDecimal?,
    val fees: BigDecimal,
    val netExchangeRate: BigDecimal?,
    val sourceCurrency: Currency?,
    val sourceGrossAmount: BigDecimal
) : OperationDetails, OperationDetailsBase, SenderDetails, NetAmountOperationDetails, GrossAmountOperationDetails, RoutedDetails, DescribedDetails {
    override val grossAmount: Money
        get() = toAmountDefaultFee()

    override val netAmount: Money
        get() = toDefaultAmountFee()

    override val description: String?
        get() = formatFee()

    override val displayName: String?
        get() = formatForwardRate(this)

    /**
     * Builds a new request on each read from fixed bridge-card literals with a null third
     * argument. It therefore never reflects this instance's fields, and two reads give
     * equal-content but separate objects.
     */
    override val paymentMethodInstance: OperationPaymentMethodInstance
        get() = OperationRequests.createWalletAddressRequest("torrerix:prepaid-card:bridge", "CATEGORY_TREE:TORRERIX_PREPAID_CARD_BRIDGE", null)

    companion object
}
