/*
 * Chooses the localized subtitle that says where an operation's funds are sent from. format
 * derives the operation and its completion state, then evaluates an ordered when. The order is
 * side flags, then specific detail subclasses matched with is, then transaction types, then a
 * generic pending fallback. Most branches get a label argument, such as a category tag, currency
 * tag or wallet address. They feed it to a completed or pending string builder from getDefault(),
 * resolved with resolveString.
 */
package app.callbacks

import app.di2.getDefault
import app.di2.orDefault
import app.operation.details.ExternalOperationDetails
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operation.details.ValridorDirectAddOperationDetails
import app.operation.details.StellarDirectAddOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import app.domain.enums.TransactionType
import app.trade.util.isBuyOrSellSide
import app.trade.util.isCompletedOperation
import app.trade.util.isSellerSide
import app.trade.util.selectOperation
import localization.LocalizableString
import strings.resolveString

class SendSubtitleFormatter : LabelFormatter {
    override fun format(operationDetails: OperationDetails): String {
        val operation = operationDetails.operation
        val isCompleted = operation.status.isCompletedOperation(operation.operationType)
        val transactionType = operation.operationType
        val operationSendSubtitle = when {
            // The as? cast plus selectOperation yields a category tag only for OperationDetails2.
            // Any other details type, or a null step, leaves orDefault() to provide the argument.
            operation.isBuyOrSellSide -> {
                (operationDetails as? OperationDetails2)?.selectOperation()
                    ?.version?.categoryTranslationTag.orDefault().let {
                        if (isCompleted)
                            resolveString(getDefault().operationDetails.getSentFundsFromPaymentMethod(it))
                        else
                            resolveString(getDefault().operations.getSendFundsFromPaymentMethod(it))
                    }
            }
            // Checked after isBuyOrSellSide, so it covers only operations that failed that test;
            // its text is fixed rather than tied to a payment method.
            operation.isSellerSide || transactionType == TransactionType.DIRECT_SELL_DLOCAL -> {
                if (isCompleted)
                    resolveString(LocalizableString(getDefault().operationDetails.namespace, "SENT_FUNDS_FROM_TORRERIX"))
                else
                    resolveString(LocalizableString(getDefault().operations.namespace, "SEND_FUNDS_FROM_TORRERIX"))
            }
            // Detail-type checks come before transaction-type checks. For example, a PAYMENT whose
            // details are ExternalOperationDetails, and that matches no side flag, gets the
            // wallet-address text rather than the fixed PAYMENT text.
            operationDetails is StellarDirectAddOperationDetails -> {
                operationDetails.sourceCurrency?.translationTag
                    .orDefault()
                    .let {
                        if (isCompleted)
                            resolveString(getDefault().operationDetails.getSentFundsFromPaymentMethod(it))
                        else
                            resolveString(getDefault().operations.getSendFundsFromPaymentMethod(it))
                    }
            }
            operationDetails is ExternalOperationDetails -> {
                // The wallet address itself becomes the label argument.
                operationDetails.walletAddress
                    .orDefault()
                    .let {
                        if (isCompleted)
                            resolveString(getDefault().operationDetails.getSentFundsFromPaymentMethod(it))
                        else
                            resolveString(getDefault().operations.getSendFundsFromPaymentMethod(it))
                    }
            }
            operationDetails is ValridorDirectAddOperationDetails -> {
                operationDetails.categoryTree.version?.categoryTranslationTag
                    .orDefault()
                    .let {
                        if (isCompleted)
                            resolveString(getDefault().operationDetails.getSentFundsFromPaymentMethod(it))
                        else
                            resolveString(getDefault().operations.getSendFundsFromPaymentMethod(it))
                    }
            }
            // PAYMENT shows the completed sent-funds text whatever the completion state.
            transactionType == TransactionType.PAYMENT -> {
                resolveString(LocalizableString(getDefault().operationDetails.namespace, "SENT_FUNDS_FROM_TORRERIX"))
            }
            // isSepa() == true is false when the details are not
            // VirtualAccountAddOperationDetails, so those take the non-EUR key. The chosen name
            // then goes into the completed funds-to-receive summary, again ignoring isCompleted.
            transactionType == TransactionType.VIRTUAL_ACCOUNT_ADD -> {
                (if ((operationDetails as? VirtualAccountAddOperationDetails)?.isSepa() == true)
                    resolveString(LocalizableString(getDefault().operations.namespace, "EUR_VIRTUAL_ACCOUNT_PAYMENT_METHOD"))
                else
                    resolveString(LocalizableString(getDefault().operations.namespace, "VIRTUAL_ACCOUNT_PAYMENT_METHOD")))
                    .orDefault()
                    .let {
                        resolveString(getDefault().summary.operationFundsToReceiveCompleted(it))
                    }
            }
            // The completed and pending keys come from different namespaces.
            transactionType == TransactionType.DALRENIX_PAYMENT -> {
                if (isCompleted)
                    resolveString(LocalizableString(getDefault().transactions.namespace, "CREATED_TRANSACTION_SEND_SUBTITLE"))
                else
                    resolveString(LocalizableString(getDefault().operationDetails.namespace, "PRE_CREATION_TRANSACTION_SEND_SUBTITLE"))
            }
            else -> resolveString(LocalizableString(getDefault().operationDetails.namespace, "PRE_CREATION_TRANSACTION_SEND_SUBTITLE"))
        }
        return operationSendSubtitle
    }
}
