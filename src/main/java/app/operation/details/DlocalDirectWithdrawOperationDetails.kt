/*
 * Holds the stored fields of a Dlocal direct withdrawal and derives its amounts, description and
 * display name through helpers run on every read. Nothing is cached, so a copy with changed fields
 * yields new values. The payment method is exposed under the interface name paymentMethodInstance.
 */
package app.operation.details

import app.currency2.Currency
import app.currency2.Money
import app.operations.DlocalRateInfo
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.rate.format.formatQuoteRate
import app.rate.format.formatRate
import app.trade.util.toAmountAndQuoteCurrency
import app.trade.util.toFeeAmountOrZero

data class DlocalDirectWithdrawOperationDetails(
    override val id: String,
    override val operation: Operation,
    override val currency: Currency?,
    val paymentMethod: OperationPaymentMethodInstance?,
    val rateInfo: DlocalRateInfo?,
    val transferId: String?
) : OperationDetails, DescribedDetails, GrossAmountOperationDetails, RoutedDetails, OperationDetailsBase, SenderDetails {
    /**
     * Forwards the stored paymentMethod, so it is null whenever that field is null.
     */
    override val paymentMethodInstance: OperationPaymentMethodInstance?
        get() = paymentMethod

    override val grossAmount: Money
        get() = toAmountAndQuoteCurrency()

    /**
     * The rate info's net amount, zero when there is no rate info, so the received amount always
     * has a value.
     */
    override val netAmount: Money
        get() = toFeeAmountOrZero()
    override val description: String?
        get() = formatRate()

    override val displayName: String?
        get() = formatQuoteRate(this)
}
