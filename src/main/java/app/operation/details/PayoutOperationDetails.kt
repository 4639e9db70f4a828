package app.operation.details

import app.currency2.Currency
import app.operations.EnterpriseInfo
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.trade.util.toAmountWithMarginCurrency
import app.trade.util.toBaseAmount

/**
 * Unlike the Valridor details, concept and enterpriseInfo are required, while the payment method,
 * currency and recipient fields may be null.
 */
data class PayoutOperationDetails(
    override val id: String,
    override val operation: Operation,
    val concept: String,
    val enterpriseInfo: EnterpriseInfo,
    override val blockchainTxId: String?,
    override val paymentMethodInstance: OperationPaymentMethodInstance?,
    override val currency: Currency?,
    val recipientEmail: String?,
    val recipientAvatar: String?,
    val reference: String? = null,
    val referenceType: String? = null,
) : OperationDetails, GrossAmountOperationDetails, NetAmountOperationDetails, BlockchainOperationDetails,
    DescribedDetails {

    /**
     * The gross amount carries the wallet currency with its id normalized; the net amount carries
     * the wallet currency as it is.
     */
    override val grossAmount get() = toAmountWithMarginCurrency()
    override val netAmount get() = this.toBaseAmount()
}
