/*
 * Chooses the localized subtitle that says where an operation's funds are received. format reads
 * the operation from the details and works out once whether it counts as completed for its type.
 * It then walks an ordered when: side flags first, then transaction types, then a generic
 * fallback. The first matching branch wins. Most branches pick between a completed and a pending
 * string, built from getDefault() and passed through resolveString.
 */
package app.callbacks

import app.di2.getDefault
import app.di2.orDefault
import app.operation.details.DescribedDetails
import app.operation.details.OperationDetails
import app.domain.enums.TransactionType
import app.trade.util.isBuyOrSellSide
import app.trade.util.isCompletedOperation
import app.trade.util.isSellerSide
import localization.LocalizableString
import strings.resolveString

class ReceiveSubtitleFormatter : KeyFormatter {
    override fun format(operationDetails: OperationDetails): String {
        val operation = operationDetails.operation
        // Computed once and shared by the branches that pick between completed and pending text;
        // it depends on both status and operation type.
        val isCompleted = operation.status.isCompletedOperation(operation.operationType)
        val transactionType = operation.operationType
        val operationReceiveSubtitle = when {
            // Checked before isSellerSide, so an operation matching both flags takes this branch
            // and never reaches the payment-method text below.
            operation.isBuyOrSellSide -> {
                // The completed text uses the received-funds builder with a fixed literal name;
                // the pending text uses a fixed operations-namespace key instead of a payment
                // method.
                if (isCompleted) resolveString(
                    getDefault().operationDetails.getReceivedFundsToPaymentMethod("Walletium")
                ) else resolveString(
                    LocalizableString(getDefault().operations.namespace, "RECEIVE_FUNDS_TO_TORRERIX")
                )
            }
            // DIRECT_SELL_DLOCAL joins this branch even when isSellerSide is false. Because of the
            // as? cast, details that are not DescribedDetails, or a null instance, version or tag,
            // leave orDefault() to supply the argument.
            operation.isSellerSide || transactionType == TransactionType.DIRECT_SELL_DLOCAL -> {
                (operationDetails as? DescribedDetails)?.paymentMethodInstance?.version?.categoryTranslationTag.orDefault().let {
                    if (isCompleted) {
                        resolveString(
                            getDefault().operationDetails.getReceivedFundsToPaymentMethod(it)
                        )
                    } else {
                        resolveString(
                            getDefault().operations.getReceiveFundsToPaymentMethod(
                                it
                            )
                        )
                    }
                }
            }
            // Reached only when neither side flag matched, and produces the same completed and
            // pending pair as the first branch.
            transactionType.isBuy() -> {
                if (isCompleted) resolveString(
                    getDefault().operationDetails.getReceivedFundsToPaymentMethod("Walletium")
                ) else resolveString(
                    LocalizableString(getDefault().operations.namespace, "RECEIVE_FUNDS_TO_TORRERIX")
                )
            }

            // Both payout types always show the completed received-funds text, whatever
            // isCompleted says.
            transactionType == TransactionType.ENTERPRISE_PAYOUT || transactionType == TransactionType.BRIDGE_PAYOUT -> {
                resolveString(
                    getDefault().operationDetails.getReceivedFundsToPaymentMethod("Walletium")
                )
            }

            // isMine picks the sender or receiver view. For example, a completed SEND where isMine
            // is true gets SEND_FUNDS_AMOUNT_LABEL, while the counterparty sees FUNDS_RECEIVED.
            transactionType == TransactionType.SEND -> {
                if (operation.isMine) {
                    if (isCompleted) resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "SEND_FUNDS_AMOUNT_LABEL")
                    ) else resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "PRE_CREATION_TRANSACTION_SEND_SUBTITLE")
                    )
                } else {
                    if (isCompleted) resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "FUNDS_RECEIVED")
                    ) else resolveString(
                        LocalizableString(getDefault().common.namespace, "YOU_WILL_RECEIVE")
                    )
                }
            }

            // This mirrors SEND, with the owner as the receiving side: a completed request shows
            // FUNDS_RECEIVED to the owner and the send label to the other party.
            transactionType == TransactionType.SEND_REQUEST -> {
                if (operation.isMine) {
                    if (isCompleted) resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "FUNDS_RECEIVED")
                    ) else resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "REQUEST_FUNDS_AMOUNT_LABEL")
                    )
                } else {
                    if (isCompleted) resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "SEND_FUNDS_AMOUNT_LABEL")
                    )
                    else resolveString(
                        LocalizableString(getDefault().operationDetails.namespace, "PRE_CREATION_TRANSACTION_SEND_SUBTITLE")
                    )
                }
            }

            transactionType == TransactionType.VIRTUAL_ACCOUNT_ADD -> {
                if (isCompleted)
                    resolveString(
                        getDefault().operationDetails.getReceivedFundsToPaymentMethod("Walletium")
                    )
                else resolveString(
                    LocalizableString(getDefault().operations.namespace, "RECEIVE_FUNDS_TO_TORRERIX")
                )
            }

            // The completed and pending keys come from different namespaces, transactions and
            // payments.
            transactionType == TransactionType.DALRENIX_PAYMENT -> {
                if (isCompleted) resolveString(
                    LocalizableString(getDefault().transactions.namespace, "COMPLETED_TRANSACTION_PAY_SUBTITLE")
                )
                else resolveString(
                    LocalizableString(getDefault().payments.namespace, "PRE_CREATION_TRANSACTION_PAY_SUBTITLE")
                )
            }

            else -> resolveString(
                LocalizableString(getDefault().operationDetails.namespace, "PRE_CREATION_TRANSACTION_RECEIVE_SUBTITLE")
            )
        }
        return operationReceiveSubtitle
    }
}
