/*
 * Holds the state of editing a saved payment method, with two helpers that read the loaded
 * instance through successDataOrNull.
 */
package app.auth.state

import app.message.handler.LoadResult
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance

data class EditPaymentMethodState(
    val paymentMethodInstanceResponse: LoadResult<PaymentMethodInstance?> = LoadResult.Empty,
    val updatingPaymentMethodResponse: LoadResult<PaymentMethodInstance> = LoadResult.Empty,
    val isUpdateEnabled: Boolean = false,
    val showDeletePaymentMethodButton: Boolean = false,
    val fieldsList: List<PaymentMethodField> = emptyList()
) {
    /**
     * Returns null whenever successDataOrNull yields null, including a loaded null instance;
     * otherwise it maps the instance with toDisplayData, and fieldsList is not consulted.
     */
    fun getPaymentMethodFields(): PaymentMethodDisplayData? {
        val autoWithdrawalType = paymentMethodInstanceResponse.successDataOrNull()
        return autoWithdrawalType?.let {
            it.toDisplayData()
        }
    }

    /**
     * Gives false both when no instance comes back and when its alias is null.
     */
    fun hasAlias(): Boolean {
        val autoWithdrawalType = paymentMethodInstanceResponse.successDataOrNull()
        return autoWithdrawalType?.alias != null
    }
}
