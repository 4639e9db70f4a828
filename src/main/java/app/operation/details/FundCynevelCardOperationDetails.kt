/*
 * Describes an operation that funds a Cynevel card. The constructor stores source and destination
 * amounts, currencies, rates, fees and commissions. Each derived property calls a helper on every
 * read instead of caching a value. The payment method is the only member built from constant
 * identifiers rather than from these fields.
 */
package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.rate.format.formatSpotRate
import app.rate.format.formatTotal
import app.trade.util.OperationRequests
import app.trade.util.toAmountDefaultCurrency
import app.trade.util.toDefaultAmount
import java.math.BigDecimal

data class FundCynevelCardOperationDetails(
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

    /**
     * Recomputed from the current fields on every access. Equals and hashCode ignore it because it
     * is not a constructor property.
     */
    override val grossAmount: Money
        get() = toAmountDefaultCurrency()

    override val netAmount: Money
        get() = toDefaultAmount()

    override val description: String?
        get() = formatTotal()

    /**
     * Passes the whole instance, so the formatter has every stored field to draw on.
     */
    override val displayName: String?
        get() = formatSpotRate(this)

    /**
     * A new request is built on every read from fixed Cynevel prepaid-card identifiers. It does not
     * depend on this instance's fields, and two reads return equal-content but separate objects.
     */
    override val paymentMethodInstance: OperationPaymentMethodInstance
        get() = OperationRequests.createWalletAddressRequest("torrerix:prepaid-card:cynevel", "CATEGORY_TREE:TORRERIX_PREPAID_CARD_CYNEVEL", null)

    companion object
}
