/*
 * Builds a list of at most three payment methods for an operation type in the user's country by
 * merging two repository sources and dropping category entries.
 */
package app.payment.operation

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.payment.isCategory
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import payment.methods.repository.PaymentMethodRepository

internal class PaymentMethodFlowSourceImpl(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getMeUserUseCase: GetMeUserUseCase,
) : PaymentMethodFlowSource {
    override fun observeRelevantPaymentMethods(
        operationType: TransactionType,
        forceRefresh: Boolean?,
    ): Flow<List<PaymentMethodCategory2>> = flow {
        // An error from the user lookup is swallowed and an empty flow also gives null, so both
        // repositories then receive a null country.
        val country = getMeUserUseCase()
            .catch {}
            .firstOrNull()
            ?.country
        // The first source gets forceRefresh only when it is true and null otherwise, and the
        // second gets it unchanged. combine emits once both sources have emitted, then again on
        // each new value. Entries from the first source come first, so four methods plus two
        // others keep the first three methods.
        emitAll(
            combine(
                paymentMethodRepository.getPaymentMethods(
                    operationType,
                    country,
                    forceRefresh?.takeIf { it },
                ),
                paymentMethodRepository.getPaymentMethodsByOperation(
                    operationType,
                    country,
                    forceRefresh,
                ),
            ) { methods, categories ->
                (methods + categories)
                    .filter { !it.isCategory() }
                    .take(3)
            },
        )
    }

    companion object
}
