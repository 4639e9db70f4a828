package app.operation.details

import app.currency2.Currency
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import app.rate.format.formatLimitRate
import app.trade.util.OperationRequests
import app.trade.util.toDepositAmount
import app.trade.util.toDepositAmountNoCurrency
import java.math.BigDecimal

/**
 * Every Valridor-specific field is nullable, so callers must handle details where fee, transfer
 * id, amounts or currencies are absent.
 */
data class ValridorDirectAddOperationDetails(
    override val id: String,
    override val operation: Operation,
    val valridorFee: BigDecimal?,
    val valridorTransferId: String?,
    val sourceGrossAmount: BigDecimal?,
    val sourceCurrency: Currency?,
    val destNetAmount: BigDecimal?,
    val destCurrency: Currency?,
) : OperationDetails,
    GrossAmountOperationDetails,
    NetAmountOperationDetails,
    SenderDetails,
    DescribedDetails {

    /**
     * Built on first access and then reused, so every read of paymentMethodInstance returns the
     * same request object.
     */
    val categoryTree by lazy { createCategoryTree() }
    override val paymentMethodInstance: OperationPaymentMethodInstance
        get() = categoryTree

    /**
     * The category tree key is fixed to the USD Valridor tree regardless of sourceCurrency or
     * destCurrency.
     */
    private fun createCategoryTree() = OperationRequests.createWalletAddressRequest(
        "torrerix:e-transfer:valridor",
        "CATEGORY_TREE:TORRERIX_E_TRANSFER_VALRIDOR_USD",
        "",
    )

    /**
     * What left the Valridor account in its currency, and what the wallet received in its own.
     */
    override val grossAmount get() = this.toDepositAmount()
    override val netAmount get() = this.toDepositAmountNoCurrency()

    override val description get() = formatLimitRate(this)

    companion object
}
