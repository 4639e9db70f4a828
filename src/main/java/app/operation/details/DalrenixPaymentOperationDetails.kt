package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.Operation
import app.rate.format.formatExchangeRate
import app.rate.format.formatTransactionRate
import app.trade.util.toAmountAndBaseCurrency
import app.trade.util.toQuoteAmount
import java.math.BigDecimal

/**
 * Details of a Dalrenix payment. Source and destination amounts, description and display name are all
 * computed from the stored fields on every read, so a copy with changed fields changes them too.
 */
data class DalrenixPaymentOperationDetails(
    override val id: String,
    override val operation: Operation,
    val commissions: BigDecimal,
    val destCurrency: Currency?,
    val destNetAmount: BigDecimal?,
    val exchangeRate: BigDecimal?,
    val fees: BigDecimal,
    val netExchangeRate: BigDecimal?,
    val sourceCurrency: Currency?,
    val sourceGrossAmount: BigDecimal,
    override val merchantName: String?,
    override val merchantId: String?
) : OperationDetails, OperationDetailsBase, SenderDetails, NetAmountOperationDetails, GrossAmountOperationDetails, RoutedDetails,
    MerchantDetails {
    override val grossAmount: Money
        get() = toAmountAndBaseCurrency()

    /**
     * Derived by an extension function rather than read from destNetAmount, which may be null.
     */
    override val netAmount: Money
        get() = toQuoteAmount()

    override val description: String?
        get() = formatTransactionRate()

    override val displayName: String?
        get() = formatExchangeRate(this)
}
