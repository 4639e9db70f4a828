package app.payment.methods

import app.common.isInUsTerritory
import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import payment.methods.repository.PaymentMethodRepository

class PaymentMethodsFlowImpl(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val filterDirectPaymentMethodsUseCase: DirectTransactionFilter,
    private val filterOutPaymentMethodsP2PIfNeededUseCase: DirectFeesFilter,
) : PaymentMethodsFlowFactory {
    override fun observePaymentMethods(
        provider: String?,
        operationsType: TransactionType,
        refresh: Boolean
    ): Flow<List<PaymentMethodCategory2>> {
        // A null provider falls back to "torrerix"; the user is read again on every emission from the
        // repository.
        val source = paymentMethodRepository.getPaymentMethodsByCategoryFiltered(provider ?: "torrerix", operationsType, refresh)
        return source.map { paymentMethodList ->
            val meUser = getMeUserUseCase()
                .catch { }
                .firstOrNull()
            // US-territory users get only methods kept by the direct filter, each with its client-to-client
            // (P2P) switch cleared before the P2P filter runs.
            val paymentMethods = if (meUser?.isInUsTerritory() == true) {
                filterDirectPaymentMethodsUseCase.filterByCurrency(paymentMethodList, meUser, operationsType)
                    .map { it.copy(clientToClientEnabled = null) }
            } else {
                paymentMethodList
            }

            filterOutPaymentMethodsP2PIfNeededUseCase.filterByDirectFees(paymentMethods, meUser)
        }
    }

    companion object {

    }
}
