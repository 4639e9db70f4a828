/*
 * Maps an automatic-withdraw payment method to its instance model, using empty strings for any
 * missing category or instance field.
 */
package app.mapping6

import app.graphql.operations.AutomaticWithdrawQuery
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance

/**
 * Only the user email may stay null.
 */
fun AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod.toTransaction(): AutomaticWithdrawPaymentMethodInstance {
    return AutomaticWithdrawPaymentMethodInstance(
        paymentMethodCategoryId = category?.id ?: "",
        paymentMethodCategoryTranslationTag = category?.translationTag ?: "",
        paymentMethodInstancePuri = instance?.puri ?: "",
        paymentMethodinstanceId = instance?.id ?: "",
        torrerixUserEmail = user?.email,
    )
}
