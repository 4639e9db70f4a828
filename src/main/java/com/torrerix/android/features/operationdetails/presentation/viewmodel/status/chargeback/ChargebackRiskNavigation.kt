/*
 * Describes navigation events around the chargeback risk modal: opening it with a contact field
 * type, operation id and identity input, returning to operation details with a result, or showing
 * an error message. Because the interface is sealed, a when over these cases can be exhaustive
 * without an else branch.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback

import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import app.message.handler.MessageHandler
import app.operations.ContactField

sealed interface ChargebackRiskNavigation {
    data class NavigateToChargebackRiskModal(
        val type: ContactField,
        val operationId: String,
        val identityInput: String,
    ) : ChargebackRiskNavigation

    data class NavigateToOperationDetailsWithResult(
        val result: ChargebackRiskResult,
    ) : ChargebackRiskNavigation

    data class ErrorMessage(
        val message: MessageHandler
    ) : ChargebackRiskNavigation
}
