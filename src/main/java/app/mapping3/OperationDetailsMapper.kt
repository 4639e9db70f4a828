/*
 * Maps operation details into checkout and history UI states, throwing HandledException when input
 * is null or empty.
 */
package app.mapping3

import app.checkout.PaymentMethodConfigurationState
import app.checkout.PaymentMethodConfigurationStateProperty
import app.di2.valueOrDefault
import app.error.HandledException
import app.message.handler.MessageHandler
import app.operations.OperationPaymentMethodInstance
import app.payment.PaymentMethodLabel
import transaction.history.OperationHistoryDetail
import transaction.history.TransactionIdState

fun toPaymentConfiguration(operationPaymentMethodLabels: OperationPaymentMethodInstance?): PaymentMethodConfigurationState {
    if (operationPaymentMethodLabels == null) {
        throw HandledException(MessageHandler(codeOrLocizeMsg = "Error mapping payment method configuration from operation details"))
    }
    // Keeps only PaymentMethodLabel properties that have content and whose title is not "alias" in
    // any letter case. They are keyed by title, so with duplicate titles the later one wins.
    val paymentMethodConfigurations = operationPaymentMethodLabels.propertiesList.filterIsInstance<PaymentMethodLabel>()
        .filter { propertyLabel ->
            propertyLabel.content.isNotEmpty() && !propertyLabel.title.equals("alias", ignoreCase = true)
        }
        .associate { propertyLabel -> propertyLabel.title to toPaymentField(propertyLabel) }
    return PaymentMethodConfigurationState.DetailState(
        title = operationPaymentMethodLabels.id,
        alias = if (operationPaymentMethodLabels.alias == null) {
            operationPaymentMethodLabels.version?.categoryTranslationTag.valueOrDefault()
        } else {
            operationPaymentMethodLabels.alias
        },
        name = operationPaymentMethodLabels.version?.categoryTranslationTag.valueOrDefault(operationPaymentMethodLabels.alias ?: ""),
        paymentMethodPropertiesMap = paymentMethodConfigurations
    )
}

/**
 * Turns each pair into an OperationHistoryDetail from its first and second values, keeping list
 * order. An empty list throws instead of giving an empty history.
 */
internal fun List<Pair<String, String>>.toTransactionHistory(title: String): TransactionIdState {
    if (isEmpty()) {
        throw HandledException(MessageHandler(codeOrLocizeMsg = "No transaction history available"))
    }
    return TransactionIdState.TransactionIdDetailsState(
        title = title,
        history = map { OperationHistoryDetail(it.first, it.second) },
    )
}

/**
 * The property key reuses the label title, the same key used in the map above.
 */
private fun toPaymentField(it: PaymentMethodLabel) =
    PaymentMethodConfigurationStateProperty(
        key = it.title,
        translationTag = it.translationTag,
        localizedValue = it.content
    )
