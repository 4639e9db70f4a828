/*
 * Restores the chargeback modal's three arguments from saved state. If operationId, type or
 * identityInput is missing, checkNotNull throws IllegalStateException.
 */
package operationdetails.navigation

import androidx.lifecycle.SavedStateHandle
import app.operations.ContactField

data class ChargebackRiskModalArgs(
    val operationId: String,
    val type: ContactField,
    val identityInput: String
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        operationId = checkNotNull(savedStateHandle["operationId"]),
        type = checkNotNull(savedStateHandle["type"]),
        identityInput = checkNotNull(savedStateHandle["identityInput"])
    )
}
