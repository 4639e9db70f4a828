/*
 * Defines a sealed set of account-flow events. Steps that need no data are singleton objects, so
 * they can be matched by identity. Steps that need data are data classes carrying it: a conversion
 * operation, an expiry-days string, a name and email, or payment method instances together with
 * the callbacks to run when one is picked.
 */
package app.home.navigation

import app.payment.PaymentMethodInstance
import conversion2.ConversionOperation

sealed interface AccountFlowEvent {
    data object ChangePasswordState : AccountFlowEvent
    data object ConfirmEmailAndCompleteProfileState : AccountFlowEvent
    data object Empty : AccountFlowEvent
    data object ShowMfaDialog : AccountFlowEvent
    data object UsUsersVerifyIdentity : AccountFlowEvent
    data object UsUsersWithdrawFunds : AccountFlowEvent
    data object UsUserSelectCardAsPaymentMethod : AccountFlowEvent
    data object VerifyYourAccount : AccountFlowEvent
    data object SuccessConfirmEmailState : AccountFlowEvent
    data object SuccessConfirmEmailAndCompleteProfileState : AccountFlowEvent

    data class ContinueConversionSheet(
        val conversionOperation: ConversionOperation,
    ) : AccountFlowEvent

    data class PasswordExpiryDaysState(
        val passwordExpiryDaysLeftString: String,
    ) : AccountFlowEvent

    /**
     * Equality and hashCode include the lambda, which compares by reference, so two events with
     * equal instances but separately created callbacks are not equal; selectedInstance may be null
     * when nothing is selected.
     */
    data class AlvoTraPaymentMethodInstanceSelection(
        val selectedInstance: PaymentMethodInstance?,
        val onClickPaymentMethodInstance: (PaymentMethodInstance) -> Unit,
    ) : AccountFlowEvent

    /**
     * The name and currency icon travel as ready strings next to the instance, and picking it
     * hands the same instance back through onClickSelectInstance.
     */
    data class AlvoTraPaymentMethodInstanceSheet(
        val paymentMethodInstance: PaymentMethodInstance,
        val paymentMethodName: String,
        val currencyIcon: String,
        val onClickSelectInstance: (PaymentMethodInstance) -> Unit,
    ) : AccountFlowEvent

    data class WelcomeConfirmEmailState(
        val firstName: String,
        val email: String,
    ) : AccountFlowEvent
}
