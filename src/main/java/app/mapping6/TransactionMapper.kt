package app.mapping6

import app.graphql.operations.AutomaticWithdrawQuery
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance

/**
 * Missing category or instance values become empty strings, while provider stays nullable and
 * comes from the user's email.
 */
fun AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod.toTransaction(): AutomaticWithdrawPaymentMethodInstance {
    return AutomaticWithdrawPaymentMethodInstance(
        category = category?.id ?: "",
        providerKey = category?.translationTag ?: "",
        address = instance?.puri ?: "",
        instanceId = instance?.id ?: "",
        provider = user?.email,
    )
}
