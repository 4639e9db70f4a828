/*
 * Immutable state for a payment method instances screen, whose defaults describe an empty, not yet
 * loaded screen with a single allowed instance.
 */
package payment.instances

import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.payment.PaymentMethodInstance

data class PaymentMethodInstancesScreenState(
    val title: String = "",
    val operationType: TransactionType = TransactionType.UNKNOWN,
    val maxInstances: Int = 1,
    val paymentMethodsResponse: LoadResult<List<PaymentMethodInstance>> = LoadResult.Empty,
    val selectedPaymentMethods: CardScreenState = CardScreenState.CardScreenBottomSheet,
    val paymentMethodName: String = "",
    val hasConfirmButton: Boolean = false,
    val showPaymentMethodsOwnerSelector: Boolean = false,
) {
    /**
     * Compares by equality with None, so the default bottom-sheet state is not treated as empty
     * and a fresh state returns false.
     */
    fun isNoneSelected(): Boolean {
        return selectedPaymentMethods == CardScreenState.None
    }
}
