/*
 * Searches payment methods for the current user and filters the results. Only the first user
 * emission is read, and the repository search flow is built from it. For US-territory users, each
 * result list is first narrowed by the currency filter with client-to-client cleared. Every list
 * then passes through the direct fees filter.
 */
package app.payment.methods

import app.common.isInUsTerritory
import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import payment.methods.repository.PaymentMethodRepository

class PaymentMethodSearchFlowImpl(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val filterDirectPaymentMethodsUseCase: DirectTransactionFilter,
    private val filterOutPaymentMethodsP2PIfNeededUseCase: DirectFeesFilter,
) : PaymentMethodSearchFlowFactory {
    override fun searchPaymentMethods(
        text: String,
        provider: String?,
        operationType: TransactionType,
        refresh: Boolean
    ): Flow<List<PaymentMethodCategory2>> {
        // take(1) fixes the user for the life of this flow, so later user changes do not restart
        // the search.
        return getMeUserUseCase().take(1).flatMapLatest {
            // The user's language preference is passed to the search, and a null provider falls
            // back to "torrerix".
            val source = paymentMethodRepository.searchPaymentMethods(text, provider ?: "torrerix", operationType, refresh, it.languagePreference)
            source.map { paymentMethodList ->
                val paymentMethods = if (it.isInUsTerritory()) {
                    // The inner it is each kept category, which shadows the user; copy leaves the
                    // list's own items unchanged.
                    filterDirectPaymentMethodsUseCase.filterByCurrency(paymentMethodList, it, operationType).map { it.copy(clientToClientEnabled = null) }
                } else {
                    paymentMethodList
                }
                // Runs for every emission, including non-US users whose list skipped the currency
                // filter.
                filterOutPaymentMethodsP2PIfNeededUseCase.filterByDirectFees(paymentMethods, it)
            }
        }

    }

    companion object {

    }
}
