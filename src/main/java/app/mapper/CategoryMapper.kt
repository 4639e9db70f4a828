/*
 * Converts a GraphQL category input into a payment-method category condition, copying the id and
 * an optional parent.
 */
package app.mapper

import app.graphql.operations.IdInput
import app.payment.PaymentMethodCategoryCondition

fun IdInput.Category.toCategory(): PaymentMethodCategoryCondition {
    return PaymentMethodCategoryCondition(
        id = this.id,
        parent = this.parent?.let {
            // A missing lazyBankSelection on the parent becomes false.
            PaymentMethodCategoryCondition.ConditionParent(
                id = it.id,
                lazyBankSelection = it.lazyBankSelection ?: false,
            )
        }
    )
}
