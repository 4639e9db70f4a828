/*
 * Picks the instruction text for a pending operation through a decision tree. It checks the
 * operation's side first, then PayPal transfer, status and isMine, and then the payment category
 * id and the third-party flag. The selected payment method supplies the category id and name, and
 * the TypeMapper supplies the net amount. Several branches append a link label after a space,
 * wrapped in <0> and </0>.
 */
package transaction.text

import app.callbacks.GrossAndNetAmount
import app.callbacks.TypeMapper
import app.di2.getDefault
import app.di2.valueOrDefault
import app.domain.enums.TransactionStatus
import app.operation.details.OperationDetails2
import app.trade.util.isPaypalTransfer
import app.trade.util.isSellerSide
import app.trade.util.selectOperation
import localization.LocalizableString
import localization.MessageArg
import localization.MessageCategory
import localization.resolve

/**
 * Builds the instruction text for a pending operation.
 * Returns instruction text for both buyer and seller sides, depending on payment method
 * (e.g., PayPal transfers, gift cards, third-party providers).
 */
class PendingPaymentInstructionsText(
    private val getGrossAndNetAmountUseCase: TypeMapper,
) : InstructionsText {
    override fun formatInstructions(operationDetails: OperationDetails2): String {
        val paymentMethodInstance = operationDetails.selectOperation()
        // With no selected payment method or version, the id becomes an empty string. No category
        // comparison below then matches, and the generic branches apply.
        val categoryId = paymentMethodInstance?.version?.categoryId.orEmpty()
        val categoryName = paymentMethodInstance?.version?.categoryTranslationTag.valueOrDefault()
        val isThirdPartyPayment = paymentMethodInstance?.isThirdPartyInstance == true

        val grossNetAmountPerOperation: GrossAndNetAmount = getGrossAndNetAmountUseCase.invoke(operationDetails)
        val operation = operationDetails.operation

        // The seller branch ends in receive-funds texts, and the other branch ends in send-funds
        // texts.
        return if (operation.isSellerSide) {
            if (operationDetails.isPaypalTransfer) {
                // Taker-side view for PayPal transfers
                if (operation.status == TransactionStatus.ACCEPTED) {
                    LocalizableString(
                        category = getDefault().operationDetailsMessages.category,
                        tag = "BUY_TAKER_PAYPAL_INSTRUCTIONS",
                    ).resolve()
                } else {
                    // Any status other than ACCEPTED shows the received message with the formatted
                    // net amount.
                    val netAmount = grossNetAmountPerOperation.netAmount.format()
                    getDefault().operationDetailsMessages.buyTakerPaypalReceivedInstructions(netAmount).resolve()
                }
            } else {
                // Returns an empty string only when the status is ACCEPTED and isMine is true. An
                // accepted operation with isMine false falls through to the category checks.
                if (operation.status == TransactionStatus.ACCEPTED && operation.isMine) {
                    ""
                } else if (categoryId.contains("gift-card")) {
                    val productName = categoryName
                    getDefault().operationDetailsMessages.sellMakerConfirmInstructionsTitleGc(productName).resolve()
                } else if (isThirdPartyPayment) {
                    LocalizableString(
                        category = getDefault().operationsMessages.category,
                        tag = "PENDING_RECEIVE_FUNDS_INFO_TP",
                    ).resolve() +
                        " <0>" +
                        LocalizableString(
                            category = getDefault().operationsMessages.category,
                            tag = "PENDING_RECEIVE_FUNDS_LINK",
                        ).resolve() + "</0>"
                } else {
                    getDefault().operationsMessages.pendingReceiveFundsInfo(categoryName).resolve() +
                        " <0>" +
                        LocalizableString(
                            category = getDefault().operationsMessages.category,
                            tag = "PENDING_RECEIVE_FUNDS_LINK",
                        ).resolve() + "</0>"
                }
            }
        } else {
            // Exact matches on the two PayPal ids come first. Any other id, including an empty
            // one, goes on to the gift-card test.
            if (categoryId == "torrerix:e-transfer:paypal") {
                LocalizableString(
                    MessageCategory.OPERATION_DETAILS,
                    "BUY_MAKER_PAYPAL_INFO",
                    mapOf("- " to MessageArg.Literal(value = "•\t\t")),
                ).resolve()
            } else if (categoryId == "torrerix:e-transfer:paypal-small") {
                getDefault().operationDetailsMessages.buyMakerPaypalSmallInfo(categoryName).resolve()
            } else {
                if (categoryId.contains("gift-card")) {
                    val productName = categoryName
                    // For example, an id containing both gift-card and physical, such as
                    // x:gift-card:physical, takes the physical title. A gift-card id without
                    // physical takes the plain title.
                    if (categoryId.contains("physical")) {
                        getDefault().operationDetailsMessages
                            .buyMakerConfirmInstructionsTitleGcPhysical(productName)
                            .resolve()
                    } else {
                        getDefault().operationDetailsMessages.buyMakerConfirmInstructionsTitleGc(productName).resolve()
                    }
                } else {
                    // All remaining buyer-side categories share the generic send-funds info,
                    // followed by its link.
                    LocalizableString(
                        category = getDefault().operationsMessages.category,
                        tag = "PENDING_SEND_FUNDS_INFO",
                    ).resolve() +
                        " <0>" +
                        LocalizableString(
                            category = getDefault().operationsMessages.category,
                            tag = "PENDING_SEND_FUNDS_LINK",
                        ).resolve() + "</0>"
                }
            }
        }
    }
}
