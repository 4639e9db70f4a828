/*
 * Restores operationId and the ContactField type from saved state, and checkNotNull throws
 * IllegalStateException if either is absent.
 */
package operationdetails.navigation

import androidx.lifecycle.SavedStateHandle
import app.operations.ContactField

internal data class ChargebackRiskInputArgs(
    val operationId: String,
    val chargebackInputType: ContactField
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        operationId = checkNotNull(savedStateHandle["operationId"]),
        chargebackInputType = checkNotNull(savedStateHandle["type"])
    )
}
