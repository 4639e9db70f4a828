/*
 * Lists the edit screen's possible outcomes, written by setActivityResult and rebuilt by
 * parseResult; only Success carries data.
 */
package paymentmethod.edit

sealed interface EditPaymentMethodResult {
    data object Canceled : EditPaymentMethodResult
    data object LogOutRequired : EditPaymentMethodResult
    data class Success(
        val action: PaymentMethodAction,
        val instancePuri: String
    ) : EditPaymentMethodResult
    enum class PaymentMethodAction {
        EDIT, DELETE
    }
}
