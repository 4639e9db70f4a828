/*
 * Chooses the short status line for an operation. The seller side formats the net amount and the
 * other side the gross amount. Each side picks a message by status, PayPal transfer, gift-card
 * category and isMine, in that order. The TypeMapper computes both amounts, and the category id
 * comes from the payment method only when the details are a DescribedDetails.
 */
package transaction.text

import app.callbacks.GrossAndNetAmount
import app.callbacks.TypeMapper
import app.di2.getDefault
import app.di2.valueOrDefault
import app.domain.enums.TransactionStatus
import app.operation.details.DescribedDetails
import app.operation.details.OperationDetails2
import app.trade.util.isPaypalTransfer
import app.trade.util.isSellerSide
import localization.resolve

/**
 * Builds the short status text for an operation, depending on the side,
 * the operation status and the payment method.
 */
class TransactionStatusText(
    private val getGrossAndNetAmountUseCase: TypeMapper,
) : TransactionText {
    override fun formatStatusText(operationDetails: OperationDetails2): String {
        // Details that are not DescribedDetails give a null instance and an empty category id, so
        // neither the gift-card branch nor the PayPal-id branch can match.
        val paymentMethodInstance = (operationDetails as? DescribedDetails)?.paymentMethodInstance
        val paymentCategoryId = paymentMethodInstance?.version?.categoryId.orEmpty()

        val grossNetAmountPerTake: GrossAndNetAmount = getGrossAndNetAmountUseCase.invoke(operationDetails)
        val operation = operationDetails.operation

        return if (operation.isSellerSide) {
            val netAmount = grossNetAmountPerTake.netAmount.format()
            // CONFIRMED wins over every payment-method check, so a confirmed PayPal transfer still
            // shows the funds-sent text.
            if (operation.status == TransactionStatus.CONFIRMED) {
                getDefault().operationDetailsMessages.userConfirmedFundsSent(netAmount).resolve()
            } else if (operationDetails.isPaypalTransfer) {
                getDefault().operationDetailsMessages.buyTakerPaypalTitle(netAmount).resolve()
            } else if (paymentCategoryId.contains("gift-card")) {
                val pendingCashierTransferTitle =
                    getDefault().operationsMessages.pendingCashierTransferTitle(netAmount).resolve()
                // Gift-card sellers see the cashier title, then a space, then the gift-card
                // category label.
                val voucherStatusTitle = "CATEGORY_TREE:TORRERIX_GIFT_CARD".valueOrDefault()
                "$pendingCashierTransferTitle $voucherStatusTitle"
            } else if (operation.isMine) {
                getDefault().operationsMessages.pendingCashierTransferTitle(netAmount).resolve()
            } else {
                getDefault().operationDetailsMessages.pendingPeerTransferTitle(netAmount).resolve()
            }
        } else {
            val grossAmount = grossNetAmountPerTake.grossAmount.format()
            // Only the exact PayPal id matches here. A paypal-small id falls through to the
            // gift-card and isMine checks.
            if (paymentCategoryId == "torrerix:e-transfer:paypal") {
                getDefault().operationDetailsMessages.buyMakerPaypalInvoiceWait(grossAmount).resolve()
            } else if (paymentCategoryId.contains("gift-card")) {
                getDefault().operationDetailsMessages.buyMakerGiftCardSendFunds(grossAmount).resolve()
            } else if (operation.isMine) {
                getDefault().operationsMessages.pendingSenderTransferTitleCashier(grossAmount).resolve()
            } else {
                getDefault().operationsMessages.pendingSenderTransferTitle(grossAmount).resolve()
            }
        }
    }
}
