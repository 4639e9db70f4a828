/*
 * Decides which contact field an operation needs from its type, activity, crypto flag and payment
 * method id, matching the id against provider keyword lists by substring.
 */
package app.callbacks

import app.operations.ContactField
import app.operations3.OperationFilters
import app.domain.enums.TransactionType

class RequiredFieldResolverImpl : RecordMapper {
    private fun containsKnownKeyword(paymentMethod: String): Boolean {
        return OperationFilters.INSTANCE.allProviders.any { paymentMethod.contains(it as String) }
    }

    override fun mapRecord(
        operationType: TransactionType,
        isOperationActive: Boolean,
        paymentMethodId: String,
        isCrypto: Boolean,
    ): ContactField? {
        // Only active crypto sells and inactive buys need a field. Among those, an id that matches
        // no known provider gives null, a zelleProviders match gives FULL_NAME, a prexProviders
        // match gives PHONE, and any other known provider gives EMAIL.
        return when {
            (operationType == TransactionType.SELL && isOperationActive && isCrypto) ||
                    (operationType == TransactionType.BUY && !isOperationActive) -> {
                when {
                    !containsKnownKeyword(paymentMethodId) -> null
                    OperationFilters.INSTANCE.zelleProviders.any { paymentMethodId.contains(it as String) } -> ContactField.FULL_NAME
                    OperationFilters.INSTANCE.prexProviders.any { paymentMethodId.contains(it as String) } -> ContactField.PHONE
                    else -> ContactField.EMAIL
                }
            }

            else -> null
        }
    }
}
