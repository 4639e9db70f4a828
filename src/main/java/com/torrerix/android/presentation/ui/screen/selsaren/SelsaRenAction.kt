/*
 * Lists the intents the SelsaRen screen hands to its onAction callback: plain objects for fixed
 * destinations, and data classes that carry an operation id and type or an accept request with
 * payment method data.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import app.domain.enums.TransactionType
import app.operations.accept.AcceptOperationRequest
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance

sealed interface SelsaRenAction {

    data object Back : SelsaRenAction

    data object OnBoarding : SelsaRenAction

    data object FAQ : SelsaRenAction

    data object Filter : SelsaRenAction

    data object Verification : SelsaRenAction

    data object PaymentMethodConfigurations : SelsaRenAction

    data class OperationDetails(
        val operationId: String,
        val operationType: TransactionType
    ) : SelsaRenAction

    /**
     * Carries the accept request plus the image URL and the instances offered for selection.
     */
    data class SelectPaymentMethod(
        val request: AcceptOperationRequest,
        val paymentMethodImageUrl: String,
        val instances: List<SelectablePaymentMethodInstance>
    ) : SelsaRenAction

    data class AddPaymentMethod(
        val request: AcceptOperationRequest,
        val categoryId: String
    ) : SelsaRenAction

}
